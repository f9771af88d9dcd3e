/*
 * Popin-display analytics event for the double quantity selector. The product's "id - name" serves
 * as the page name and is repeated under feature_name.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductDoubleQuantitySelectorDisplayEvent(
        private val productId: String,
        private val productName: String) : AnalyticsEvent {

    override val eventName = "popin.display"

    override val pageName = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
            "popin_name" to "double quantity selector",
            "feature_name" to "$productId - $productName"
    )
}
