/*
 * Formats a ScheduleDay's date, and its hours as a morning range, a break separator, then an
 * afternoon range; either result is null for a null day, and the hours are also null for an
 * inconsistent combination.
 */
package com.seltaro.galbeza.store.extensions

import com.seltaro.galbeza.store.model.ScheduleDay

/**
 * The inner return leaves the whole function, so a null day or date gives null.
 */
fun ScheduleDay?.formatDate(pattern: String = "EEEE d MMMM yyyy"): String? {
    return this?.date?.let { date ->
        return date.toString(pattern)
    }
}

fun ScheduleDay?.formatOpeningHours(
    hourSeparator: String = " - ",
    breakSeparator: String = "\n",
    timePattern: String? = null
): String? {
    return this?.let {
        // When all four hours are null, the built text is blank and takeIf turns it into null.
        buildString {
            morningOpeningHour?.let { morningOpeningHour ->
                append(morningOpeningHour.formatTime(timePattern))

                morningClosingHour?.let { morningClosingHour ->
                    append(hourSeparator)
                    append(morningClosingHour.formatTime(timePattern))
                }
            }

            // Inconsistent schedules (missing closing or opening hour) yield no text at all
            afternoonOpeningHour?.let { afternoonOpeningHour ->
                if (morningOpeningHour != null && morningClosingHour == null) return null

                // The break separator is written only after a morning part, e.g. 08:00 - 12:00, a
                // line break, then 14:00 - 18:00.
                morningOpeningHour?.let { append(breakSeparator) }
                append(afternoonOpeningHour.formatTime(timePattern))
            }

            // One open-ended morning can join the afternoon close: with morning open 09:00,
            // afternoon close 19:00 and the rest null, the result is 09:00 - 19:00.
            afternoonClosingHour?.let { afternoonClosingHour ->
                if (afternoonOpeningHour == null && (morningOpeningHour == null || morningClosingHour != null)) return null

                append(hourSeparator)
                append(afternoonClosingHour.formatTime(timePattern))
            }
        }.takeIf { it.isNotBlank() }
    }
}
