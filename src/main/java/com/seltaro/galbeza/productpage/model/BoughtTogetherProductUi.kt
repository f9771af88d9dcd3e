package com.seltaro.galbeza.productpage.model

import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

/**
 * One product of the bought-together block with its prices ready for display.
 */
data class BoughtTogetherProductUi(
    val product: Product,
    val pricingUi: PricingUi?
)
