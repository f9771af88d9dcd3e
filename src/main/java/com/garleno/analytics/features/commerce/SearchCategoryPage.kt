/*
 * Describes a search page for one category, named "search " followed by the category, so "tools"
 * gives "search tools".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class SearchCategoryPage(private val category: String, private val searchType: SearchType, private val searchKeyword: String?) : AnalyticsPage {
    override val pageType: String = "search"
    override val pageSubtype: String = "search category"
    override val pageName: String = "search $category"

    override val metaData: Map<String, Any>
        get() = with(mutableMapOf<String, Any>()) {
            put("ise_type", searchType.value)
            searchKeyword?.let {
                put("ise_keyword", it)
            }
            this
        }
}
