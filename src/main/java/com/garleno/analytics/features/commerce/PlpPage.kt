/*
 * Describes a product listing page named by the caller, whose metadata joins the category data
 * with one map for each displayed product.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.serverside.AnalyticsListedProductDisplayPage

class PlpPage(
        products: List<ListedProductAnalyticsData>,
        private val breadcrumbs: List<String>,
        private val title: String
) : AnalyticsListedProductDisplayPage(products) {
    override val pageType: String = "product"
    /**
     * pageType is set just above, so this reads "product list".
     */
    override val pageSubtype: String = "$pageType list"
    override val pageName: String = title

    /**
     * This is a getter, so the product list is built again from displayedProducts on every read.
     */
    override val metaData: Map<String, Any>
        get() {
            return breadcrumbs.categoriesMetaData() +
                    mapOf("cdl_products_list" to displayedProducts.map { it.metadata() })
        }
}
