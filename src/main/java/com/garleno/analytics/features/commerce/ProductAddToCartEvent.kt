/*
 * Reports an add-to-cart action under the current page's name, with the order id, the new-cart
 * flag, the added product, the categories and the inherited extra metadata.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.serverside.AnalyticsAddToCartEvent

class ProductAddToCartEvent(
        private val orderId: String,
        private val isNewCart: Boolean,
        addedProduct: AddedProductAnalyticsData,
        private val breadcrumbs: List<String>,
        private val currentPage: AnalyticsPage
): AnalyticsAddToCartEvent(addedProduct){
    override val eventName: String = "product.add_to_cart"
    override val pageName: String = currentPage.pageName

    /**
     * This is rebuilt on each read. The maps merge left to right, so a key repeated in the
     * categories or in additionalMetadata replaces an earlier one, and isNewCart stays a Boolean.
     */
    override val eventData: Map<String, Any>
        get() {
            return mapOf(
                    "transaction_id" to orderId,
                    "cdl_cart_new_cart" to isNewCart
            ) + mapOf(
                "cdl_added_products" to listOf(addedProduct.metadata())
            ) + breadcrumbs.categoriesMetaData() + additionalMetadata
        }
}
