/*
 * Reports a product thumbnail shown on the wishlist details page, pairing the added product's
 * metadata with the wishlist id.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData

class WishlistProductThumbnailDisplayEvent(addedProduct: AddedProductAnalyticsData, private val wishlistId: String) : AnalyticsEvent {
    override val eventName: String = "wishlist.product_display"
    override val pageName: String = "wishlist details"
    /**
     * The single product is wrapped in a one-element list, so cdl_added_products is always a list
     * of maps.
     */
    override val eventData: Map<String, Any> = mapOf(
        "cdl_added_products" to listOf(addedProduct.metadata()),
        "wishlist_id" to wishlistId
    )
}
