/*
 * Reports a tap on a product in the homepage recently viewed block, with link_destination built
 * from product id and name as "id - name".
 */
package com.garleno.analytics.features.common

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductAnalyticsData

class HomepageRecentlyViewedClickEvent(
    private val product: ProductAnalyticsData,
): AnalyticsEvent {

    override val eventName: String = "button.click"
    override val pageName: String = "homepage"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "last products viewed", "link_destination" to "${product.id} - ${product.name}"
    )
}
