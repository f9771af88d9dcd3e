/*
 * Records a click on the talk to an advisor button, with the page named from the product's id and
 * name.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductOpenChatClickEvent (
    private val product: ProductAnalyticsData
) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "${product.id} - ${product.name}"
    override val eventData = mapOf(
        "button_name" to "talk to an advisor"
    )
}
