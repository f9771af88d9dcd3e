package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

class SearchResultDisplayEvent(
    private val searchData: SearchAnalyticsData,
    private val currentPage: AnalyticsPage
) : AnalyticsEvent {

    /**
     * Builds search data from a bare keyword: no search type, no category, no products, and origin
     * NONE.
     */
    constructor(
        searchKeyword: String,
        searchBarName: SearchBarName,
        numberOfResults: Int,
        currentPage: AnalyticsPage
    ) : this(
        searchData = SearchAnalyticsData(
            keyword = searchKeyword,
            searchBarName = searchBarName,
            searchResultNumber = numberOfResults,
            searchType = null,
            categoryName = null,
            products = emptyList(),
            searchOrigin = SearchOrigin.NONE
        ),
        currentPage = currentPage
    )

    override val eventName: String = "internal_search_result.display"
    /**
     * This is a getter, so metadata() runs again on each read.
     */
    override val eventData: Map<String, Any>
        get() = searchData.metadata()
    override val pageName: String
        get() = currentPage.pageName
}
