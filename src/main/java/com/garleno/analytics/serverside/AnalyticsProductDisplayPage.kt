/*
 * Describes a viewed product page as analytics fields, using the same keys and seller decoding as
 * the wishlist event, computed afresh on each read of additionalMetadata.
 */
package com.garleno.analytics.serverside

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.ProductAnalyticsData

abstract class AnalyticsProductDisplayPage(internal val product: ProductAnalyticsData) : AnalyticsPage {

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
            // Seller keys appear only for recognised codes: a blank code gives NO_INFO with 0
            // offers, and "1P_3P_2" gives 1P_3P with 3 offers, the parsed number plus one.
            getSellersComposition(product.sellerComposition)?.let { (sellersComposition, numberOffers) ->
                this["product_sellers_composition"] = sellersComposition
                this["product_number_offers"] = numberOffers
            }
        }
}
