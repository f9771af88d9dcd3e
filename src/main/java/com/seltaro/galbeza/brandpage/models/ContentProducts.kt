/*
 * Pairs a label with a product list that may be null.
 */
package com.seltaro.galbeza.brandpage.models

import com.seltaro.galbeza.search_commons.models.product.Product

data class ContentProducts(
    val label: String,
    val contents: List<Product>?
)
