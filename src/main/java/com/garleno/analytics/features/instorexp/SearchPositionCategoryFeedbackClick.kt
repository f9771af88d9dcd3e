/*
 * Builds a click event on the geoloc product search page whose button_name records feedback: true
 * gives "relevant result", false "not relevant result".
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class SearchPositionCategoryFeedbackClick(isRelevant: Boolean) : AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = "geoloc product search"
    override val eventData: Map<String, Any> =
        mapOf(
            "button_name" to
                if (isRelevant) "relevant result"
                else "not relevant result"
        )
}
