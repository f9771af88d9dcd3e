/*
 * Records a click on a product list's categories button, and names the page after the current
 * category as given.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductListCategoryPlusClickEvent(
    private val currentCategory: String
) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = currentCategory
    override val eventData = mapOf(
        "button_name" to "categories"
    )
}
