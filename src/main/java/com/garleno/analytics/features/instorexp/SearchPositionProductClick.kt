/*
 * Builds a product click event on the geoloc product search page; link_destination joins id and
 * name, e.g. "42 - Milk".
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsEvent

class SearchPositionProductClick(productId : String, productName : String) : AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = "geoloc product search"
    override val eventData: Map<String, Any> = mapOf(
        "button_name" to "geoloc product",
        "link_destination" to productId + " - " + productName
    )
}
