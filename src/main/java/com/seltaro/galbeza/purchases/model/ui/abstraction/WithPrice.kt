/*
 * Lets models expose a currency and the price handler that formats their amounts.
 */
package com.seltaro.galbeza.purchases.model.ui.abstraction

private const val EUR_CURRENCY = "EUR"

interface WithPrice {

    val currency: String
    val priceHandler: PriceHandler
}
