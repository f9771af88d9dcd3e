/*
 * Records a click on a product list filter: the page is the current category and the button name
 * is the selected category.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductListPedagogicalFilterClickEvent(
    private val currentCategory: String,
    private val selectedCategory: String
) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = currentCategory
    override val eventData = mapOf(
        "button_name" to selectedCategory
    )
}
