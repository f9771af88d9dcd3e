/*
 * Describes a click on the take-back-old-product button. pageName and link_destination are the
 * same "id - name" string, and both are fixed when the event is built.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductTakeBackClickEvent(
    private val productId: String,
    private val productName: String
) : AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "taking back old product",
        "link_destination" to "$productId - $productName",
    )
}
