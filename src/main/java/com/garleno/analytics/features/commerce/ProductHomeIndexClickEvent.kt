/*
 * Records a click on the homeindex button of a product page, and reports the "id - name" label as
 * both the page name and the link destination.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductHomeIndexClickEvent(private val productId: String, private val productName: String) :
    AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "$productId - $productName"
    override val eventData = mapOf(
        "button_name" to "homeindex",
        "link_destination" to "$productId - $productName"
    )
}
