/*
 * Formats a millisecond duration as mm:ss, or as hh:mm:ss when hours are non-zero.
 */
package com.seltaro.galbeza.tech.medialoader.extensions

import java.text.DecimalFormat
import java.text.NumberFormat

internal fun Long.formatTime(): String {

    val s = (this / 1000) % 60
    val m = (this / (1000 * 60)) % 60
    // Hours wrap at 24, so 3,723,000 ms gives 01:02:03 and 65,000 ms gives 01:05.
    val h = (this / (1000 * 60 * 60)) % 24

    val decimalFormat: NumberFormat = DecimalFormat("00")

    val sh = if (h == 0L) "" else decimalFormat.format(h) + ":"
    val sm = decimalFormat.format(m)
    val ss = decimalFormat.format(s)

    return "$sh$sm:$ss"
}
