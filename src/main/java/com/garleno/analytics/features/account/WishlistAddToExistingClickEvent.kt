/*
 * Records a tap on an existing wishlist in the wishlist overlay, with link_destination formed as
 * "id - name", so id 123 and name Lamp give "123 - Lamp"; the map is built once at construction.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

internal class WishlistAddToExistingClickEvent(
    private val product: ProductAnalyticsData,
) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName = "wishlist overlay"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "existing wishlist",
        "link_destination" to "${product.id} - ${product.name}",
    )
}
