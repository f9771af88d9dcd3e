/*
 * Button-click event sent when a new list is confirmed in the create-wishlist popin; every value
 * is a constant.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

class WishlistPopinConfirmClickEvent: AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "popin create wishlist"
    override val eventData: Map<String, Any> = mapOf("button_name" to "confirm new list")
}
