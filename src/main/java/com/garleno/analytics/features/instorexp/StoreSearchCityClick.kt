/*
 * Describes a click on the "search specific city" button during store search, with origin reported
 * unchanged as the page name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

internal class StoreSearchCityClick(origin: String) : AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = origin
    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "search specific city"
    )
}
