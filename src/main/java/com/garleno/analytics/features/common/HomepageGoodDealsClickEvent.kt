/*
 * Reports a tap on a product in the homepage good deals block, where link_destination joins
 * product id and name, e.g. "42 - Milk".
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class HomepageGoodDealsClickEvent(
    private val product: ProductAnalyticsData,
): AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "good deals", "link_destination" to "${product.id} - ${product.name}"
    )
}
