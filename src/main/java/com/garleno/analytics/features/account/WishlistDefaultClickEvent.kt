/*
 * Records the open saved for later tap on the wishlist page as a button.click event.
 */
package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

class WishlistDefaultClickEvent : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName = "wishlist"

    override val eventData: Map<String, Any> = mapOf("button_name" to "open saved for later")
}
