/*
 * Reports adding a wishlist product to the cart by extending the server-side add-to-cart event
 * with shopping_tool set to wishlist and the product's metadata as a one-item list.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.features.commerce.AddedProductAnalyticsData
import com.garleno.analytics.serverside.AnalyticsAddToCartEvent

internal class WishlistDetailsAddToCartEvent(
    private val wishlistId: String,
    addedProduct: AddedProductAnalyticsData,
) : AnalyticsAddToCartEvent(addedProduct) {
    override val eventName: String = "product.add_to_cart"
    override val pageName = "wishlist details"

    override val eventData: Map<String, Any>
        get() {
            // The map is recomputed on each read, and keys from additionalMetadata replace
            // matching keys here because the right side of a map plus wins.
            return mapOf(
                "shopping_tool" to "wishlist",
                "cdl_added_products" to listOf(addedProduct.metadata()),
            ) + additionalMetadata
        }
}
