/*
 * Button-click analytics event for opening customer reviews. It takes only the product id and
 * name, and uses "id - name" as both the page name and the link destination.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductCustomerReviewsClickEvent(
        private val productId: String,
        private val productName: String) : AnalyticsEvent {

    override val eventName = "button.click"

    override val pageName = "$productId - $productName"

    override val eventData: Map<String, Any> = mapOf(
            "button_name" to "customer reviews",
            "link_destination" to "$productId - $productName")
}
