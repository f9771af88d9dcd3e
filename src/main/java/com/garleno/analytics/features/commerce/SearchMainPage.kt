/*
 * Describes the main search engine page. It sends no metadata, because metaData is always null.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class SearchMainPage : AnalyticsPage {
    override val metaData: Map<String, Any>? = null
    override val pageType: String = "search"
    override val pageSubtype: String = "search engine"
    override val pageName: String = "search engine"
}
