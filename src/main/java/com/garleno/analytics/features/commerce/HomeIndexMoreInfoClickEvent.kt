/*
 * Button-click event for the more information button on homeindex; all fields are constants.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class HomeIndexMoreInfoClickEvent : AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "homeindex"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "more information",
    )
}
