/*
 * Describes a click on the store page's "contact" button, reported under the page name "store - "
 * plus the given store id.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StorePageEmailStoreClick(storeId: String) : AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "store - $storeId"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "contact"
    )

}
