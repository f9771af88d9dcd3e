/*
 * Describes a product detail page for analytics, named "id - name", whose metadata adds the
 * category data, the product and flags for whether the partner blocks are shown.
 */
package com.garleno.analytics.features.commerce

import com.garleno.analytics.serverside.AnalyticsProductDisplayPage

class PdpPage(
    product: ProductAnalyticsData,
    private val breadcrumbs: List<String>,
    private val isOneyDisplayed: Boolean,
    private val isPaypalDisplayed: Boolean
): AnalyticsProductDisplayPage(product) {
    override val pageType: String = "product"
    override val pageSubtype: String = "detail page Product"
    override val pageName: String = "${product.id} - ${product.name}"

    /**
     * This is built once, when the page is made. The flags go out as "true" or "false", and a key
     * here replaces a category key of the same name.
     */
    override val metaData: Map<String, Any> = breadcrumbs.categoriesMetaData() + mapOf(
        "cdl_products" to listOf(product.metadata()),
        "cdl_page_is_oney_block_displayed" to isOneyDisplayed.toString(),
        "cdl_page_is_paypal_block_displayed" to isPaypalDisplayed.toString()
    )
}
