/*
 * Records a click to see products of the same category; the page is labelled "id - name" and the
 * given category is the link destination.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductSeeCategoryClickEvent (private val product: ProductAnalyticsData, private val category: String) : AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = "${product.id} - ${product.name}"
    override val eventData = mapOf(
        "button_name" to "see product same category",
        "link_destination" to category
    )

}
