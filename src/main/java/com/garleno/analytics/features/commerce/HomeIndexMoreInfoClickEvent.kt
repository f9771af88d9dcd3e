package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class HomeIndexMoreInfoClickEvent : AnalyticsEvent {
    private val eventName: String = "button.click"
    /**
     * The page name equals HomeIndexDisplayEvent's button_name, not a product page name.
     */
    private val pageName: String = "homeindex"
    private val eventData: Map<String, Any> = mapOf(
        "button_name" to "more information",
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
