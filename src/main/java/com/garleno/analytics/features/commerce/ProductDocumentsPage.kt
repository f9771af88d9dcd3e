/*
 * Analytics page description for a product's documents view. Its metadata is built once, at
 * construction, from the first four breadcrumbs through categoriesMetaData.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.AnalyticsPage

class ProductDocumentsPage(private val product: ProductAnalyticsData, private val breadcrumbs: List<String>) : AnalyticsPage {

    override val pageType = "product"

    override val pageSubtype = "documents pdp"

    override val pageName = "documents ${product.id} - ${product.name}"

    override val metaData: Map<String, Any> = breadcrumbs.categoriesMetaData()
}
