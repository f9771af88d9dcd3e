/*
 * Turns a product listing page into analytics metadata, one field map per displayed product, using
 * only the head of the list.
 */
package com.garleno.analytics.serverside

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.ListedProductAnalyticsData

abstract class AnalyticsListedProductDisplayPage(products: List<ListedProductAnalyticsData>) : AnalyticsPage {

    /**
     * Keeps at most the first five products; an empty list yields no maps.
     */
    internal val displayedProducts = products.take(5)

    /**
     * Map values are typed Any?, so null fields such as a missing zone pass through unchanged.
     */
    internal val additionalMetadata: List<Map<String, Any?>> get() =
        displayedProducts.map { displayedProduct ->
            mutableMapOf(
                "product_id" to displayedProduct.id,
                "product" to displayedProduct.name,
                "product_brand" to displayedProduct.brandName,
                "product_pricetaxincluded" to displayedProduct.unitPrice,
                "product_type" to displayedProduct.type.fieldName,
                "product_position" to displayedProduct.position,
                "product_zone_id" to displayedProduct.zoneId,
                "product_zone_name" to displayedProduct.zoneName
            )
        }
}
