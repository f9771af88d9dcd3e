/*
 * Describes the store schedule screen as an analytics page named "store schedule - " plus the
 * store id, with type "store" and no metadata.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage

class StorePageShopSchedule(storeId: String) : AnalyticsPage {
    override val pageName: String = "store schedule - $storeId"
    override val pageType: String = "store"
    override val pageSubtype: String = "store"
    override val metaData: Map<String, Any>? = null

}
