/*
 * Formats a BigDecimal, or zero when it is null, with two decimals, a dot separator and space
 * grouping, so 1234567.891 becomes "1 234 567.89" and formatEuro gives "1 234 567.89 €".
 */
package com.seltaro.galbeza.tech.core.extensions

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun <T : BigDecimal> T?.formatDecimal(): String {
    val bigDecimal = this ?: BigDecimal.ZERO
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ' '
    }
    val formatter = DecimalFormat("#,##0.00", symbols)
    return formatter.format(bigDecimal)
}

fun <T : BigDecimal> T?.formatEuro(): String = formatDecimal() + " €"
