/*
 * Describes the search page shown when a search returns nothing, under the fixed name "search 0
 * result".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class SearchNoResultPage(private val searchKeyword: String?) : AnalyticsPage {
    override val pageType: String = "search"
    override val pageSubtype: String = "search result"
    override val pageName: String = "search 0 result"

    override val metaData: Map<String, Any>
        get() =
            mutableMapOf<String, Any>().also {
                // The getter rebuilds this map on each read. It always sets ise_type to the
                // NO_RESULT value and adds ise_keyword only for a non-null keyword.
                it["ise_type"] = SearchType.NO_RESULT.value
                searchKeyword?.let { keyword ->
                    it["ise_keyword"] = keyword
                }
            }
}
