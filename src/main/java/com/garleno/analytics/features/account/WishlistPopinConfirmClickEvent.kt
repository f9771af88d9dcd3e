package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

/**
 * The page name must stay equal to WishlistPopinCancelClickEvent's so both buttons report against
 * one popin.
 */
class WishlistPopinConfirmClickEvent: AnalyticsEvent {
    private val eventName: String = "button.click"
    private val pageName: String = "popin create wishlist"
    private val eventData: Map<String, Any> = mapOf("button_name" to "confirm new list")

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
