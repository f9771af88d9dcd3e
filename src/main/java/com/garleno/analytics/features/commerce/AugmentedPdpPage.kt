package com.garleno.analytics.features.commerce

import com.garleno.analytics.serverside.AnalyticsProductDisplayPage

class AugmentedPdpPage(
    product: ProductAnalyticsData,
    private val breadcrumbs: List<String>,
    private val isOneyDisplayed: Boolean,
    private val isPaypalDisplayed: Boolean
) : AnalyticsProductDisplayPage(product) {
    override val pageType: String = "product"
    /**
     * pageType must stay declared above this line; initializers
     * run in order and it would still be null otherwise. Result: "augmented detail page product".
     */
    override val pageSubtype: String = "augmented detail page $pageType"
    override val pageName: String = "${product.id} - ${product.name}"
    /**
     * Entries on the right of + replace same-named keys from the category map; the booleans go out
     * as "true" or "false".
     */
    override val metaData : Map<String, Any> = breadcrumbs.categoriesMetaData() + mapOf(
        "cdl_products" to listOf(product.metadata()),
        "cdl_page_is_oney_block_displayed" to isOneyDisplayed.toString(),
        "cdl_page_is_paypal_block_displayed" to isPaypalDisplayed.toString()
    )
}
