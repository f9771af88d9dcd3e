/*
 * Records the display of a product media item, with data from metadata(); the page name joins id
 * and name, so "123" and "Oak" give "123 - Oak".
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent

class ProductMediaDisplayEvent(private val productId: String, private val productName: String, private val productMediaData: ProductMediaAnalyticsData) : AnalyticsEvent {

    override val eventName = "product_media.display"
    override val pageName = "$productId - $productName"
    override val eventData = productMediaData.metadata()

}
