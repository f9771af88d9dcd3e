/*
 * Describes picking a store from the search screen as a "select store" button click, with origin
 * as the page name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StoreSearchStoreClick(origin: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = origin
    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "select store"
    )

}
