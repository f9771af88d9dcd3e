/*
 * Records the add to cart list tap on the wishlist details page as a button.click event.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

internal class WishlistDetailsAddClickEvent : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName = "wishlist details"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "add to cart list"
    )
}
