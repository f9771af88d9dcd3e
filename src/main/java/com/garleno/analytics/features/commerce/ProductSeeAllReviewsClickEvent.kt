/*
 * Records a click on all customer reviews, and reports the product's "id - name" label as both the
 * page name and the link destination.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductSeeAllReviewsClickEvent(private val product: ProductAnalyticsData): AnalyticsEvent {

    override val eventName = "button.click"
    override val pageName = "${product.id} - ${product.name}"
    override val eventData = mapOf(
        "button_name" to "all customer reviews",
        "link_destination" to "${product.id} - ${product.name}"
    )

}
