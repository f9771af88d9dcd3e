/*
 * Describes the new product scanned overlay as an analytics page. It puts the added product's
 * metadata() result into a one-element cdl_added_products list, built once at construction.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData

class OverlayNewProduct(addedProduct: AddedProductAnalyticsData) : AnalyticsPage {
    override val pageType = "feature"
    override val pageSubtype = "brirotia"
    override val pageName = "new product scanned overlay"
    override val metaData: Map<String, Any> = mapOf(
        "cdl_added_products" to listOf(addedProduct.metadata())
    )
}
