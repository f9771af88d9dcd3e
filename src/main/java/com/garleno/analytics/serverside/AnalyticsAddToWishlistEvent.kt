/*
 * Describes a product added to a wishlist as analytics fields, combining fixed product attributes
 * with the seller breakdown decoded by getSellersComposition.
 */
package com.garleno.analytics.serverside

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

abstract class AnalyticsAddToWishlistEvent(internal val product: ProductAnalyticsData) : AnalyticsEvent {

    /**
     * Rebuilt on every read, with each delivery flattened into one type|time|stockStatus string.
     */
    internal val additionalMetadata: Map<String, Any> get() =
        mutableMapOf(
            "product_id" to product.id,
            "product" to product.name,
            "product_brand" to product.brandName,
            "product_pricetaxincluded" to product.unitPrice,
            "product_available_deliveries" to product.availableDeliveries.map { "${it.type}|${it.time}|${it.stockStatus}" },
            "product_type" to product.type.fieldName,
            "product_add_to_cart_availability" to product.addToCartAvailability,
            "product_home_index" to product.homeIndexScore
        ).apply {
            // An unrecognised composition returns null and both seller keys are left out; for
            // example "3P_only_4" adds 3P and 4 offers.
            getSellersComposition(product.sellerComposition)?.let { (sellersComposition, numberOffers) ->
                this["product_sellers_composition"] = sellersComposition
                this["product_number_offers"] = numberOffers
            }
        }
}
