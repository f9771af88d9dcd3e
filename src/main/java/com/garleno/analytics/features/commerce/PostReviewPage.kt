/*
 * Describes the page for posting a review of a product, named "id - name", with the category data
 * and that one product's metadata.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class PostReviewPage(product: ProductAnalyticsData, private val breadcrumbs: List<String>): AnalyticsPage {
    override val pageType: String = "product"
    /**
     * pageType is set just above, which gives "review product".
     */
    override val pageSubtype: String = "review $pageType"
    override val pageName: String = "${product.id} - ${product.name}"

    override val metaData: Map<String, Any> = breadcrumbs.categoriesMetaData() + mapOf(
        "cdl_products" to listOf(product.metadata())
    )
}
