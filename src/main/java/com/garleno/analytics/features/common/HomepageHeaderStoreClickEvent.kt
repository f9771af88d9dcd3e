/*
 * Reports a tap on the homepage store header; it takes no arguments, so every instance sends the
 * same data.
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent

class HomepageHeaderStoreClickEvent(): AnalyticsEvent {
    override val eventName: String = "button.click"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "store header",
    )
}
