/*
 * Blink label click while logged in. It is reported on the caller's origin page, and
 * link_destination is built as productId, " - ", then productLabel.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class BlinkLabelClickLoggedIn(origin: String, productId:String, productLabel: String): AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = origin
    override val eventData: Map<String, Any> = mapOf("button_name" to "blink label",
        "link_destination" to "$productId - $productLabel")
}
