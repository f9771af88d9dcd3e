package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class HomeIndexDisplayEvent(private val product: ProductAnalyticsData) : AnalyticsEvent {
    private val eventName: String = "button.display"
    /**
     * The page name uses AugmentedPdpPage's "id - name" format, which ties the display to that
     * product's page.
     */
    private val pageName: String = "${product.id} - ${product.name}"
    private val eventData: Map<String, Any> = mapOf(
        "button_name" to "homeindex",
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
