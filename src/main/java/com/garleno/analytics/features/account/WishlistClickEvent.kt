/*
 * Records the open wishlist button tap on the wishlist page as a fixed button.click event.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

// Products
// -Lists
class WishlistClickEvent: AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "wishlist"
    override val eventData: Map<String, Any> = mapOf("button_name" to "open wishlist")
}
