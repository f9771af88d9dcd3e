/*
 * Describes a click on the store page button to change the favourite shop, with the page name
 * "store - " followed by the store id.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StorePageChangeStoreClick(storeId: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "store - $storeId"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "change your favourite shop"
    )
}
