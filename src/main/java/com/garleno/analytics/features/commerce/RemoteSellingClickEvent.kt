/*
 * Reports a click labelled "VAD click". eventData carries only button_name, and the product
 * appears only in pageName as "id - name".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class RemoteSellingClickEvent(
    private val productId: String,
    private val productName: String
) : AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "VAD click"
    )
}
