/*
 * Records a click on the validate question button, with the page labelled "id - name" from the
 * product data.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductPostQuestionValidateClickEvent (
    private val product: ProductAnalyticsData
) : AnalyticsEvent {
    override val eventName = "button.click"
    override val pageName = "${product.id} - ${product.name}"
    override val eventData = mapOf(
        "button_name" to "validate question"
    )
}
