package com.seltaro.galbeza.productpage.model

import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi

/**
 * The cross-selling block: its title and the products of its carousel.
 */
data class CrossSellDataUi(
    val title: String,
    val productsList: List<ProductCarouselDataUi>
)
