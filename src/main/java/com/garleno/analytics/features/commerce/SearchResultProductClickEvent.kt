/*
 * Reports a product tap in search results, with the search metadata as event data.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class SearchResultProductClickEvent(
    private val searchData: SearchAnalyticsData,
    private val product: ProductAnalyticsData
) : AnalyticsEvent {
    override val eventName: String = "internal_search_result.click"
    override val eventData: Map<String, Any>
        get() = searchData.metadata()
    /**
     * Joins product id and name, so id 42 and name Milk give "42 - Milk".
     */
    override val pageName: String
        get() = "${product.id} - ${product.name}"
}
