/*
 * Describes the already scanned product overlay as an analytics page. It carries the same type,
 * subtype and cdl_added_products list as OverlayNewProduct and differs only in pageName.
 */
package com.garleno.analytics.features.instorexp

import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.commerce.AddedProductAnalyticsData

class OverlayProductAlreadyScanned(addedProduct: AddedProductAnalyticsData) : AnalyticsPage {
    override val pageType: String = "feature"
    override val pageSubtype: String = "brirotia"
    override val pageName: String = "already scanned product overlay"
    override val metaData: Map<String, Any> = mapOf(
        "cdl_added_products" to listOf(addedProduct.metadata())
    )
}
