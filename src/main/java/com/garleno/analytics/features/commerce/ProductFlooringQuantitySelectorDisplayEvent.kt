/*
 * Records the display of the flooring quantity selector popin, and uses the product's "id - name"
 * label as both the page name and the feature name.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductFlooringQuantitySelectorDisplayEvent(private val productId: String, private val productName: String): AnalyticsEvent {

    override val eventName = "popin.display"
    override val pageName = "$productId - $productName"
    override val eventData = mapOf(
        "popin_name" to "flooring quantity selector",
        "feature_name" to "$productId - $productName"
    )

}
