/*
 * Null-safe Date formatting: a null date gives null, the style overloads use java.text.DateFormat
 * with the default locale, and formatWithPattern builds a Joda-Time formatter from the given
 * pattern.
 */
package com.seltaro.galbeza.tech.core.extensions

import org.joda.time.format.DateTimeFormatterBuilder
import java.text.DateFormat
import java.util.Date

fun Date?.formatDate(style: Int) = this?.let { DateFormat.getDateInstance(style).format(it) }

fun Date?.formatWithPattern(pattern: String, withZoneUTC: Boolean = true): String? =
    this?.let {
        val millis = it.time
        var formatter = DateTimeFormatterBuilder()
            .appendPattern(pattern)
            .toFormatter()
        // By default the time prints in UTC, while false keeps the formatter's default zone.
        if (withZoneUTC) formatter = formatter.withZoneUTC()
        formatter.print(millis)
    }

fun Date?.formatDateTime(styleDate: Int, styleTime: Int) = this?.let { DateFormat.getDateTimeInstance(styleDate, styleTime).format(it) }

fun Date?.formatTime(style: Int) = this?.let { DateFormat.getTimeInstance(style).format(it) }
