/*
 * Reports a product added to a wishlist, with the wishlist's id and default flag, the product's
 * metadata and the inherited extra metadata.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.serverside.AnalyticsAddToWishlistEvent

class ProductAddToWishlistEvent(
    product: ProductAnalyticsData,
    private val wishlistId: String,
    private val isDefaultWishlist: Boolean
) : AnalyticsAddToWishlistEvent(product) {
    override val eventName: String = "product.add_to_wishlist"
    override val pageName: String = "${product.id} - ${product.name}"

    override val eventData: Map<String, Any>
        get() = mapOf(
        "wishlist_isdefault" to isDefaultWishlist,
        "wishlist_id" to if (isDefaultWishlist) "0" else wishlistId,
        "cdl_products" to listOf(product.metadata())
    ) + additionalMetadata
}
