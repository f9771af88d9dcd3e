package com.seltaro.galbeza.tech.core.model.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the cart and store cookies.
 */
object CartHelper {

    /**
     * The cookie date (RFC 1123, GMT) [minExpectedDays] days from now.
     */
    fun cookieExpiry(minExpectedDays: Int): String {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
        calendar.add(Calendar.DAY_OF_YEAR, minExpectedDays)
        val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.format(calendar.time)
    }
}
