package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class FilterPage(
    private val displayedFilterIds: List<String>,
    private val appliedFilters: List<FilterAnalyticsData>,
    private val sortType: String,
) : AnalyticsPage {
    private val pageType: String = "filter"
    private val pageSubtype: String = "filter"
    private val pageName: String = "filter"

    override fun getPageType(): String {
        return pageType
    }

    override fun getPageSubtype(): String {
        return pageSubtype
    }

    override fun getPageName(): String {
        return pageName
    }

    /**
     * Built once at construction. Empty filter lists still send their keys, as empty lists. Each
     * applied filter becomes an {"id", "value"} map.
     */
    private val metaData: Map<String, Any> = mapOf(
        "page_displayed_filters" to displayedFilterIds,
        "page_applied_filters" to appliedFilters.map { it.metadata() },
        "sort_type" to sortType
    )

    override fun getMetaData(): Map<String, Any> {
        return metaData
    }

}
