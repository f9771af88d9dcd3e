package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent

/**
 * Shares the page name "popin create wishlist" with WishlistPopinConfirmClickEvent; only
 * button_name tells cancel from confirm.
 */
class WishlistPopinCancelClickEvent: AnalyticsEvent {
    private val eventName: String = "button.click"
    private val pageName: String = "popin create wishlist"
    private val eventData: Map<String, Any> = mapOf("button_name" to "cancel new list")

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
