/*
 * Button-click analytics event for choosing a store from a product's stock information, with the
 * page named "id - name" from the product.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductConsultStoreStockClickEvent(private val product: ProductAnalyticsData) : AnalyticsEvent {

    override val eventName = "button.click"

    override val pageName = "${product.id} - ${product.name}"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "select store",
            "button_location" to "product stock informations"
    )
}
