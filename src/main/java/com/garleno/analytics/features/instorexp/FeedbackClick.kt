/*
 * Click event on the rate app page, recording the tapped label as button_name.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class FeedbackClick(label: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "rate app"
    override val eventData: Map<String, Any> = mapOf("button_name" to label)
}
