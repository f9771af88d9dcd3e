/*
 * Holds header data for a brand: media, logo URL, name, category and an optional promotion.
 */
package com.seltaro.galbeza.brandpage.models

import com.seltaro.galbeza.tech.navigation.model.Media

data class HeaderBrandUi(
    val media: Media?,
    val logoUrl: String,
    val name: String,
    val category: String,
    val promotion: Promotion?
)
