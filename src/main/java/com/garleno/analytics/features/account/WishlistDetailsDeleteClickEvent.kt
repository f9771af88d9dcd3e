/*
 * Records a delete wishlist tap on the wishlist details page, with the same button name as the
 * wishlist page event.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

// List Details
internal class WishlistDetailsDeleteClickEvent : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "wishlist details"
    override val eventData: Map<String, Any> = mapOf("button_name" to "delete wishlist")
}
