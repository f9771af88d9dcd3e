/*
 * Reports a click on the search bar. It takes pageName from the page passed in at construction, so
 * one event type serves every screen.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

class SearchBarClickEvent(
        private val currentPage: AnalyticsPage) : AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = currentPage.pageName

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "search bar"
    )
}
