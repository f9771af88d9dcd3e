/*
 * Button-click event for putting a product aside from the wishlist overlay.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class WishlistSaveClickEvent(private val product: ProductAnalyticsData) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "wishlist overlay"
    /**
     * link_destination joins id and name with " - ", so id 42 and name Sofa give "42 - Sofa".
     */
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "put aside",
        "link_destination" to "${product.id} - ${product.name}"
    )
}
