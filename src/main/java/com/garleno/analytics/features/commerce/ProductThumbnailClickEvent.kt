/*
 * Reports a click on a product thumbnail. The event takes its page name from the page passed in at
 * construction.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

class ProductThumbnailClickEvent(
    private val listedProduct: ListedProductAnalyticsData,
    private val currentPage: AnalyticsPage
) : AnalyticsEvent {

    override val eventName: String = "product.click"
    override val pageName: String = currentPage.pageName
    /**
     * The one product's metadata is wrapped in a single-element list under cdl_products_list.
     */
    override val eventData: Map<String, Any> = mapOf(
        "cdl_products_list" to listOf(listedProduct.metadata())
    )
}
