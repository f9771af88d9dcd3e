/*
 * Describes the filter screen, recording which filters were shown, which were applied and the
 * current sort type.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class FilterPage(
    private val displayedFilterIds: List<String>,
    private val appliedFilters: List<FilterAnalyticsData>,
    private val sortType: String,
) : AnalyticsPage {
    override val pageType: String = "filter"
    override val pageSubtype: String = "filter"
    override val pageName: String = "filter"

    /**
     * Each applied filter becomes an id/value map; with no applied filters the key is still sent,
     * holding an empty list.
     */
    override val metaData: Map<String, Any> = mapOf(
        "page_displayed_filters" to displayedFilterIds,
        "page_applied_filters" to appliedFilters.map { it.metadata() },
        "sort_type" to sortType
    )
}
