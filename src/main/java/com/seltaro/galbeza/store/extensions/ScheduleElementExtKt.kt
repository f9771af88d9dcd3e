/*
 * Turns a ScheduleDay into one localized sentence. It picks a with-break, continuous or closed
 * string resource, uses a header variant when asked, and prefixes that variant with a bullet.
 */
package com.seltaro.galbeza.store.extensions

import android.content.Context
import com.seltaro.galbeza.store.model.ScheduleDay
import storeresources.StoreStrings

fun ScheduleDay.describeSchedule(context: Context, hasHeader: Boolean): String =
        buildScheduleMessage(context, hasHeader)

fun ScheduleDay.buildScheduleMessage(
    context: Context,
    hasHeader: Boolean
): String {
    return when {
        // A day counts as split only when it is open and both the morning close and the afternoon
        // open exist; the morning open or afternoon close may still be null and then format to
        // null.
        open == true && (morningClosingHour != null && afternoonOpeningHour != null) -> {
            context.getString(
                    if (hasHeader) StoreStrings.scheduleOpenWithBreakWithHeader else StoreStrings.scheduleOpenWithBreak,
                    morningOpeningHour.formatTime(),
                    morningClosingHour.formatTime(),
                    afternoonOpeningHour.formatTime(),
                    afternoonClosingHour.formatTime(),
                    formatDate()
            )
        }
        // A continuous day reads openingTime and closingTime, not the morning or afternoon fields.
        open == true -> {
            context.getString(
                    if (hasHeader) StoreStrings.scheduleOpenWithHeader else StoreStrings.scheduleOpen,
                    openingTime.formatTime(),
                    closingTime.formatTime(),
                    formatDate()
            )
        }
        else -> {
            // Reached when open is false or null, so a day with an unknown status shows as closed.
            context.getString(
                    if (hasHeader) StoreStrings.scheduleClosedWithHeader else StoreStrings.scheduleClosed,
                    formatDate()
            )
        }
    }.let { message ->
        if (hasHeader) "• $message"
        else message
    }
}
