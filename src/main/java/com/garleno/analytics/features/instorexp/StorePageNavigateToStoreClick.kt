/*
 * Describes a click on the store page's "navigate To Store" button, and the button name keeps its
 * mixed case exactly as written.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StorePageNavigateToStoreClick(storeId: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "store - $storeId"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "navigate To Store"
    )

}
