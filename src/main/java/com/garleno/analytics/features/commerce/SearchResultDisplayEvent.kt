/*
 * Reports that search results were shown, sending the search metadata under the current page's
 * name. Callers either pass full search data or use the secondary constructor, which fills in
 * defaults from a bare keyword.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage
import java.util.UUID

class SearchResultDisplayEvent(
    private val searchAnalytics: SearchAnalyticsData,
    private val currentPage: AnalyticsPage
) : AnalyticsEvent {

    /**
     * Builds search data from a bare keyword: a new search id, no misspelling, no autocomplete, no
     * refinements, page 0 and origin NONE.
     */
    constructor(
        searchKeyword: String,
        searchBarName: SearchBarName,
        numberOfResults: Int,
        currentPage: AnalyticsPage
    ) : this(
        searchAnalytics = SearchAnalyticsData(
            id = UUID.randomUUID().toString(),
            searchKeyword = searchKeyword,
            searchBarName = searchBarName,
            numberOfResults = numberOfResults,
            misspelledKeyword = null,
            autocompleteCategory = null,
            displayedRefinements = emptyList(),
            origin = SearchOrigin.NONE,
            page = 0
        ),
        currentPage = currentPage
    )

    /**
     * Shares the internal_search_result prefix with the click events built from the same search
     * data.
     */
    override val eventName: String = "internal_search_result.display"
    /**
     * A getter, so metadata() runs again on each read instead of once at construction, and the
     * same holds for pageName below.
     */
    override val eventData: Map<String, Any>
        get() = searchAnalytics.metadata()
    override val pageName: String
        get() = currentPage.pageName
}
