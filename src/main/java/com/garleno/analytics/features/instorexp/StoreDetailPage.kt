/*
 * Describes one store's detail page; storeId is embedded in pageName, so "7" reports as "store -
 * 7".
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

class StoreDetailPage(storeId: String) : AnalyticsPage {

    override val pageType = "store"
    override val pageSubtype = "store"
    override val pageName = "store - $storeId"

    override val metaData: Map<String, Any>? = null
}
