/*
 * Reports that a product thumbnail was shown. The event takes its page name from the page passed
 * in at construction.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.AnalyticsPage

class ProductThumbnailDisplayEvent(
    private val listedProduct: ListedProductAnalyticsData,
    private val currentPage: AnalyticsPage
) : AnalyticsEvent {

    override val eventName: String = "product.display"
    override val pageName: String = currentPage.pageName

    /**
     * Same list shape as the thumbnail click: a single-element list holding one product's
     * metadata.
     */
    override val eventData: Map<String, Any> = mapOf(
        "cdl_products_list" to listOf(listedProduct.metadata())
    )
}
