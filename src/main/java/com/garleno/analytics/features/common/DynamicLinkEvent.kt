/*
 * Reports a button click under a page name the caller gives, with the button name as the only
 * event data.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class DynamicLinkEvent(
    override val pageName: String,
    private val buttonName: String
) : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to buttonName
    )
}
