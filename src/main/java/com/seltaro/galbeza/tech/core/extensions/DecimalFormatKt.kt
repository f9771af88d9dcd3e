package com.seltaro.galbeza.tech.core.extensions

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency

/**
 * Extension that returns a decimal format representation of a number. It's based on the given
 * [withDecimal] state, it will set the formatting (with or without decimal digits).
 *
 * [useOSFormatting] allows to let the native formatter covers the formatting for the group separator.
 *
 * It uses [DecimalFormat] to set the decimal pattern; which groups digits by three
 * and, by default, allows two maximum fraction digits.
 */
fun Number.formatDecimal(
    withDecimal: Boolean = true,
    useOSFormatting: Boolean = false,
    maximumFraction: Int = 2,
    minimumFraction: Int = 0,
): String {
    // We need to specify the format pattern in order to set the group separator.
    val groupingFormat = if (withDecimal) "###,###.##" else "###,###"

    // The OS branch takes the separators from the default locale. The other branch forces '.' for
    // decimals and a space for grouping.
    if (useOSFormatting) {
        // Without decimals, the pattern allows no fraction digits, so values round to an integer
        // with DecimalFormat's HALF_EVEN: 2.5 gives "2".
        val decimalFormat = DecimalFormat(groupingFormat)
        if (withDecimal) {
            decimalFormat.minimumFractionDigits = minimumFraction
            decimalFormat.maximumFractionDigits = maximumFraction
        }
        // Spaces are turned into non-breaking spaces so a grouped number is not split across
        // lines.
        return decimalFormat.format(this).replace(" ", "\u00A0", false)
    } else {
        val symbols = DecimalFormatSymbols()
        // We need to specify the decimal separator.
        symbols.decimalSeparator = '.'
        // We need to specify the grouping separator.
        symbols.groupingSeparator = ' '

        // Example: 1234567.891 with the defaults gives "1 234 567.89", where each space is a
        // non-breaking space.
        val decimalFormat = DecimalFormat(groupingFormat, symbols)
        if (withDecimal) {
            decimalFormat.minimumFractionDigits = minimumFraction
            decimalFormat.maximumFractionDigits = maximumFraction
        }
        return decimalFormat.format(this).replace(" ", "\u00A0", false)
    }
}

/**
 * Extension that returns a [String] representation of a number with currency symbol.
 * What separates this currency formatter from a classic [formatDecimal] is that it
 * appends the currency symbol after the number and, with [keepZero], always shows two decimals.
 */
fun Number.formatCurrencySymbolWithOs(
    currencySymbol: String,
    withDecimal: Boolean,
    useOSFormatting: Boolean,
    keepZero: Boolean
): String {
    // The symbol follows the number after a plain space. With keepZero, 5 gives "5.00 €" and
    // without it, "5 €".
    return "${
        formatDecimal(
            withDecimal,
            useOSFormatting,
            minimumFraction = if (keepZero) 2 else 0
        )
    } $currencySymbol"
}

/**
 * Convenient extension that is representing [formatCurrencySymbolWithOs] with basic defaults.
 *
 *  The [formatCurrencySymbolWithOs] `useOSFormatting` flag is set to `false`.
 */
fun Number.formatCurrencySymbol(
    currencySymbol: String = "€",
    withDecimal: Boolean = true,
    keepZero: Boolean = true
): String {
    return formatCurrencySymbolWithOs(
        currencySymbol,
        withDecimal,
        useOSFormatting = false,
        keepZero
    )
}

/**
 * Convenient extension that is representing [formatCurrencySymbol] with [Currency] implementation:
 * a three-letter [currencyCode] is turned into its currency symbol.
 */
fun Number.formatCurrencyCode(
    currencyCode: String? = "EUR",
    withDecimal: Boolean = true,
    keepZero: Boolean = true
): String {
    // A null or empty code falls back to the EUR symbol. A code of any length other than 3 is used
    // as the symbol text itself.
    val symbol = when {
        currencyCode.isNullOrEmpty() -> Currency.getInstance("EUR").symbol
        // Currency.getInstance throws IllegalArgumentException when a three-letter code is not a
        // known ISO 4217 code.
        currencyCode.length == 3 -> Currency.getInstance(currencyCode.take(3)).symbol
        else -> currencyCode
    }
    return formatCurrencySymbol(symbol, withDecimal, keepZero)
}
