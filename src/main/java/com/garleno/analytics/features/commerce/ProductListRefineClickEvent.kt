/*
 * Records a click on a product list's refine button, and names the page after the current
 * category.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductListRefineClickEvent(
    private val currentCategory: String
) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = currentCategory
    override val eventData = mapOf(
        "button_name" to "refine"
    )
}
