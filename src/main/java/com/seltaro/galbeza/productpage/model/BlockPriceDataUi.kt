package com.seltaro.galbeza.productpage.model

import com.seltaro.galbeza.productpage.widgets.models.BlockDeliveryDataUi
import com.seltaro.galbeza.search_commons.models.ui.PricingUi

/**
 * The price block of the product page: the prices (null when the product has none), the refund
 * and delivery offers under them, and whether the product is made to order.
 */
data class BlockPriceDataUi(
    val pricingUi: PricingUi?,
    val delivery: BlockDeliveryDataUi,
    val isCustomMade: Boolean = false
)
