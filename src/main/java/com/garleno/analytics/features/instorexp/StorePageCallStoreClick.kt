/*
 * Describes a click on the store page's "call" button; the page name is built from the store id,
 * so "42" yields "store - 42".
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StorePageCallStoreClick(storeId: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "store - $storeId"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "call"
    )

}
