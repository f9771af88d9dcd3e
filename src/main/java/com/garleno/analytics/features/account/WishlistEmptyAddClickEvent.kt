/*
 * Describes a button-click analytics event for the add action on the empty wishlist page, using
 * only fixed values.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

class WishlistEmptyAddClickEvent : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "empty wishlist"
    override val eventData: Map<String, Any> = mapOf("button_name" to "add to empty wishlist")
}
