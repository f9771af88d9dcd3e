package com.garleno.analytics.features.account

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

/**
 * The page name is read from currentPage once, at construction; later changes to that page's name
 * are not seen.
 */
class WishlistNewClickEvent(private val currentPage: AnalyticsPage) : AnalyticsEvent {

    private val eventName: String = "button.click"
    private val pageName: String = currentPage.getPageName()
    private val eventData: Map<String, Any> = mapOf(
        "button_name" to "new list"
    )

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
