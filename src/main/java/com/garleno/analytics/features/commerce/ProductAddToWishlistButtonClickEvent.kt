/*
 * Records a click on the add-to-wishlist button, names the page after the product and sends a
 * fixed button name.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductAddToWishlistButtonClickEvent(private val product: ProductAnalyticsData): AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "${product.id} - ${product.name}"
    override val eventData: Map<String, Any> = mapOf("button_name" to "add to wishlist")
}
