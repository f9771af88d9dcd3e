package com.seltaro.galbeza.productpage.model

import com.seltaro.galbeza.search_commons.models.BundleProduct

/**
 * The bought-together block: two products and the price of the pair.
 */
data class BoughtTogetherDataUi(
    val title: String,
    val firstProduct: BoughtTogetherProductUi,
    val secondProduct: BoughtTogetherProductUi,
    val bundleProduct: BundleProduct,
    val id: String = "",
    val isRequestSent: Boolean = false
)
