/*
 * Button-click analytics event for a product's description button, carrying only the button name
 * and an "id - name" page name.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductDescriptionClickEvent(private val product: ProductAnalyticsData) : AnalyticsEvent {

    override val eventName = "button.click"

    override val pageName = "${product.id} - ${product.name}"

    override val eventData: Map<String, Any> = mapOf("button_name" to "description")
}
