package com.seltaro.galbeza.tech.core.extensions

import android.icu.text.NumberFormat

/**
 * Extension that returns a [String] representation of a number
 * which is culturally dependent on the user.
 */
fun Number.formatNumber(): String {
    // A new formatter is built on each call, so it always follows the default locale at call time,
    // including grouping and at most three fraction digits.
    val formatter = NumberFormat.getInstance()
    return formatter.format(this)
}
