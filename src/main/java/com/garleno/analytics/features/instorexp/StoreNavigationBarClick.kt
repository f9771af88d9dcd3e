/*
 * Describes a click on the "Store" navigation bar button as a "button.click" event, with origin
 * reported unchanged as the page name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StoreNavigationBarClick(origin: String) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = origin

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "Store"
    )

}
