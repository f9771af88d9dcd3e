/*
 * Reports a category tap in search results, with the search metadata as event data.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class SearchResultCategoryClickEvent(
    private val searchData: SearchAnalyticsData,
    private val category: String
) : AnalyticsEvent {
    override val eventName: String = "internal_search_result.click"
    override val eventData: Map<String, Any>
        get() = searchData.metadata()

    /**
     * The clicked category is used as the page name, not the name of the page shown.
     */
    override val pageName: String
        get() = category
}
