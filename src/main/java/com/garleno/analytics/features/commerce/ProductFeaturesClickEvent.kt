/*
 * Button-click analytics event for a product's features button, with "id - name" used as both the
 * page name and the link destination.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductFeaturesClickEvent(
        private val productId: String,
        private val productName: String) : AnalyticsEvent {

    override val eventName = "button.click"

    override val pageName = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "features",
            "link_destination" to "$productId - $productName"
    )
}
