/*
 * Builds the add-to-cart analytics payload from one added product. Subclasses supply the
 * AnalyticsEvent part, and additionalMetadata turns the product into string-keyed fields.
 */
package com.garleno.analytics.serverside

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData

abstract class AnalyticsAddToCartEvent(internal val addedProduct: AddedProductAnalyticsData) : AnalyticsEvent {

    val additionalMetadata: Map<String, Any>
        get() {
        return mutableMapOf<String, Any>(
            "product_id" to addedProduct.id,
            "product" to addedProduct.name,
            "product_quantity" to addedProduct.quantity,
            "product_seller" to addedProduct.seller,
            "product_seller_type" to addedProduct.sellerType.fieldName,
            "product_pricetaxincluded" to addedProduct.unitPrice,
            "product_type" to addedProduct.type.fieldName
        ).apply {
            // The brand key is written only when brandName is non-null, so the map never holds a
            // null value.
            addedProduct.brandName?.let { this["product_brand"] = it }
        }
    }
}
