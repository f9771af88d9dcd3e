/*
 * Logged-out form of the blink label click. It has the same button name and origin page, but the
 * destination is always the fixed value "login".
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class BlinkLabelClickLoggedOut(origin: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = origin

    override val eventData: Map<String, Any> = mapOf("button_name" to "blink label",
        "link_destination" to "login"
        )
}
