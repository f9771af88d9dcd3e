/*
 * Holds one page of content search results: offset and limit for paging, the total, text labels
 * and product information, all nullable.
 */
package com.seltaro.galbeza.search_commons.models

import com.seltaro.galbeza.search_commons.models.node.ProductsInformation

data class ContentSearchResult(
    val offset: Int?,
    val limit: Int?,
    val context: String?,
    val total: Int?,
    val label: String?,
    val misspelled: String?,
    val type: String?,
    val productsInformation: ProductsInformation?
)
