/*
 * Button-display event for the homeindex button, whose page name joins the product's id and name
 * with " - ".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class HomeIndexDisplayEvent(private val product: ProductAnalyticsData) : AnalyticsEvent {
    override val eventName: String = "button.display"
    override val pageName: String = "${product.id} - ${product.name}"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "homeindex",
    )
}
