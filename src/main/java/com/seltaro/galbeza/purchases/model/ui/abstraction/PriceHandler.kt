/*
 * Formats a price breakdown for display. The currency code is mapped to a symbol once, and every
 * amount, including each VAT line, is shown with two decimals followed by that symbol.
 */
package com.seltaro.galbeza.purchases.model.ui.abstraction

import android.content.Context
import com.seltaro.galbeza.purchases.model.ui.PricesUI
import yj.VatResources

class PriceHandler(
    currency: String,
    private val prices: PricesUI
) {

    val hasDiscount: Boolean =
        prices.discount != 0f

    /**
     * EUR becomes the euro sign, and any other code is shown as is.
     */
    private val currencySymbol: String =
        when(currency) {
            "EUR" -> "\u20ac"
            else -> currency
        }

    /**
     * String.format uses the default locale, so 12.5 in EUR gives "12.50 €" or "12,50 €".
     */
    private fun prettyPrintPrice(price: Float): String =
        "${String.format("%.2f", price)} $currencySymbol"

    fun prettyPrintDiscount(): String =
        prettyPrintPrice(prices.discount)

    fun prettyPrintFinalPrice(): String =
        prettyPrintPrice(prices.amountWithDiscount)

    fun prettyPrintNoDiscountedPrice(): String =
        prettyPrintPrice(prices.amountWithVat)

    fun prettyPrintNoVatPrice(): String =
        prettyPrintPrice(prices.amountWithoutVat)

    fun prettyPrintVat(): String =
        prettyPrintPrice(prices.vat)

    /**
     * Each entry's percent goes to two decimals inside a localized label, and its value is
     * formatted like prettyPrintPrice.
     */
    fun vatDetails(context: Context): List<VATDetailsFormatted> =
        prices.vatDetails.map { details ->

            val percentage = context.getString(
                VatResources.vatPercentLabel,
                String.format("%.2f", details.percent)
            )

            val value = "${String.format("%.2f", details.value)} $currencySymbol"

            VATDetailsFormatted(percentage, value)
        }
}
