/*
 * Describes the sample list page as a product page of subtype sample; its metadata lists each
 * displayed product's metadata() in order, and the list is empty when no products are shown.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.serverside.AnalyticsListedProductDisplayPage

class ProductSamplesPage(products: List<ListedProductAnalyticsData>) : AnalyticsListedProductDisplayPage(products) {

    override val pageType: String = "product"
    override val pageSubtype: String = "sample"
    override val pageName: String = "sample list page"
    override val metaData = mapOf(
        "cdl_products_list" to displayedProducts.map { it.metadata() }
    )

}
