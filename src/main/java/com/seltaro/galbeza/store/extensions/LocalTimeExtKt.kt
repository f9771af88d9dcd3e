/*
 * Formats a nullable Joda LocalTime with the given pattern, or HH:mm when none; a null time gives
 * null.
 */
package com.seltaro.galbeza.store.extensions

import org.joda.time.LocalTime

fun LocalTime?.formatTime(pattern: String? = null): String? {
    return pattern?.let {
        this?.toString(pattern)
    } ?: run {
        this?.toString("HH:mm")
    }
}
