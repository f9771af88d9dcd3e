package com.seltaro.galbeza.purchases.model.ui

import com.seltaro.galbeza.purchases.model.response.ProductResponse
import com.seltaro.galbeza.purchases.model.ui.abstraction.PriceHandler
import com.seltaro.galbeza.purchases.model.ui.abstraction.WithPrice
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * A product line of a receipt. A product without label shows an empty one; media is null when the
 * response has no picture.
 */
data class ProductUI(
    val id: String,
    val label: String,
    val media: Media?,
    val quantity: Int,
    val published: Boolean,
    override val currency: String,
    private val prices: PricesUI
) : WithPrice {

    override val priceHandler = PriceHandler(currency, prices)

    companion object {
        fun fromResponseModel(response: ProductResponse, currency: String) = response.run {
            ProductUI(
                id,
                label.orEmpty(),
                media?.let { Media.fromString(it.href) },
                quantity,
                published,
                currency,
                PricesUI.fromResponseModel(prices)
            )
        }
    }
}
