/*
 * Button-click event sent when the create-wishlist popin is cancelled; every value is a constant.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

class WishlistPopinCancelClickEvent: AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "popin create wishlist"
    override val eventData: Map<String, Any> = mapOf("button_name" to "cancel new list")
}
