/*
 * Records a click on the see sample button as a button.click event, with the page labelled "id -
 * name" from the product.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductSamplesDisplayEvent(private val productId: String, private val productName: String): AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = "$productId - $productName"
    override val eventData = mapOf(
        "button_name" to "see sample"
    )

}
