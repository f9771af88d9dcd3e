package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

/**
 * The page name is a fixed literal and must stay equal to WishlistEmptyDetailPage's name for the
 * click to match that page.
 */
class WishlistEmptyAddClickEvent : AnalyticsEvent {
    private val eventName: String = "button.click"
    private val pageName: String = "empty wishlist"
    private val eventData = mapOf("button_name" to "add to empty wishlist")

    override fun getEventData(): Map<String, Any> {
        return eventData
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getPageName(): String {
        return pageName
    }
}
