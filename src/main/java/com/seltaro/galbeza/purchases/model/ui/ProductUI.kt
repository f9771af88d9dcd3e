/*
 * Maps a product line of a purchase response into a display model, and then into the shared
 * Product and analytics types. fromResponseModel fills it from the response plus a currency given
 * by the caller, and toAnalyticsData goes through toProduct.
 */
package com.seltaro.galbeza.purchases.model.ui

import analytics.mapping.toProductAnalytics
import com.garleno.analytics.features.commerce.ProductAnalyticsData
import com.seltaro.galbeza.purchases.model.response.ProductResponse
import com.seltaro.galbeza.purchases.model.ui.abstraction.PriceHandler
import com.seltaro.galbeza.purchases.model.ui.abstraction.WithPrice
import com.seltaro.galbeza.search_commons.models.product.Product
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

    /**
     * Built once at construction. prices is private, so prices are read through this handler.
     */
    override val priceHandler = PriceHandler(currency, prices)

    /**
     * medias holds one entry, or none when media is null.
     */
    fun toProduct(): Product = Product(id = id, label = label, quantity = quantity, medias = listOfNotNull(media))

    fun toAnalyticsData(): ProductAnalyticsData = toProduct().toProductAnalytics()

    companion object {
        // The currency comes from the argument, not the response; ReceiptUI passes the receipt's
        // own currency to every line.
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
