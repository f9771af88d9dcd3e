/*
 * Reports the display of the button labelled "VAD display". The product appears only in pageName
 * as "id - name".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class RemoteSellingDisplayEvent(
    private val productId: String,
    private val productName: String
) : AnalyticsEvent {

    override val eventName: String = "button.display"
    override val pageName: String = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "VAD display"
    )
}
