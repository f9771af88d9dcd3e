package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class FilterToggleEvent (
    private val filterName: String,
    private val filterValue: String,
    private val isSelected: Boolean
) : AnalyticsEvent {
    private val eventName: String = "list.filter"
    private val pageName: String = "filter"
    /**
     * One event covers both directions; isSelected goes out as "selected" or "deselected", not as
     * a boolean.
     */
    private val eventData: Map<String, Any> = mapOf(
        "filter_type" to filterName,
        "filter_value" to filterValue,
        "filter_selection" to if (isSelected) "selected" else "deselected"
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
