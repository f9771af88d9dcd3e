/*
 * Carries the badges and an optional vendor comment for a refurbished product.
 */
package com.seltaro.galbeza.productpage.model

import com.seltaro.galbeza.search_commons.models.product.ProductBadge

data class RefurbishedDataUi (
    val badges: List<ProductBadge> = emptyList(),
    val refurbishedVendorComment: String?,
)
