package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class FilterSortEvent(private val listType: ListType, private val sortName: String, private val sortValue: String) : AnalyticsEvent {
    private val eventName: String = "list.sort"
    private val pageName: String = "filter"
    /**
     * sort_type holds the sort's name here, while FilterPage sends its own sortType under the same
     * key. The page name matches FilterPage's.
     */
    private val eventData: Map<String, Any> = mapOf(
        "list_type" to listType.value,
        "sort_type" to sortName,
        "sort_value" to sortValue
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
