/*
 * Turns one ScheduleDay into a display row with a day label, opening-hours text and a today flag.
 * The row is built either for a weekday of the regular week or for a dated exceptional day. Open
 * days show their hours as HH:mm, or an empty string when formatting yields null; any other open
 * value shows the localized closed string.
 */
package com.seltaro.galbeza.store.fragment.detail

import android.content.Context
import app.inject2.StringIds
import com.seltaro.galbeza.store.extensions.formatDate
import com.seltaro.galbeza.store.extensions.formatOpeningHours
import com.seltaro.galbeza.store.model.ScheduleDay
import org.joda.time.LocalDate
import java.util.Locale

data class StoreDayHours(
    val dayName: String,
    val hours: String,
    val isCurrentDay: Boolean,
) {
    companion object {
        fun fromScheduleDay(scheduleDay: ScheduleDay, exceptionalScheduleDateList: List<LocalDate>, context : Context): StoreDayHours? {
            // Only the weekday is compared, so in the regular week the row for today's weekday is
            // the one marked.
            val isToday = ScheduleDay.Day.fromLocalDate(LocalDate.now()) == scheduleDay.day
            // Today is not highlighted in the regular week when an exceptional schedule applies to it
            val isCurrentDay =
                isToday && !exceptionalScheduleDateList.contains(LocalDate.now())
            // When the day is missing, the return null inside the constructor arguments drops the
            // whole row instead of showing a blank name.
            return StoreDayHours(
                dayName = scheduleDay.day?.toWeekName()?.replaceFirstChar {
                    // Only the first character is changed, using the default locale; for example,
                    // monday becomes Monday.
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } ?: (return null),
                hours = if (scheduleDay.open == true)
                    scheduleDay.formatOpeningHours(timePattern = "HH:mm") ?: ""
                else
                    context.getString(StringIds.closed),
                isCurrentDay = isCurrentDay
            )
        }
        fun fromScheduleDate(scheduleDay: ScheduleDay, context: Context): StoreDayHours? {
            // An entry without a date cannot be placed in the calendar, so no row is produced.
            val date = scheduleDay.date ?: return null
            val today = LocalDate.now()
            // Year together with day of year identifies a single calendar date, so only an entry
            // dated today is flagged.
            val isCurrentDay = date.year == today.year && date.dayOfYear == today.dayOfYear
            return StoreDayHours(
                dayName = scheduleDay.formatDate("d MMMM yyyy") ?: "",
                hours = if (scheduleDay.open == true) {
                    scheduleDay.formatOpeningHours(timePattern = "HH:mm") ?: ""
                } else {
                    context.getString(StringIds.closed)
                },
                isCurrentDay = isCurrentDay
            )
        }
    }
}
