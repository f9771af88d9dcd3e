/*
 * Describes the display of the simple quantity selector popin. The page name and feature_name are
 * both "id - name", so productId "42" with productName "Drill" gives "42 - Drill".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductSimpleQuantitySelectorDisplayEvent(
    private val productId: String,
    private val productName: String
) : AnalyticsEvent {

    override val eventName: String = "popin.display"
    override val pageName: String = "$productId - $productName"
    override val eventData: Map<String, Any> = mapOf(
        "popin_name" to "simple quantity selector",
        "feature_name" to "$productId - $productName"
    )
}
