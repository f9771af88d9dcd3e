/*
 * Data holder pairing a product page section type with the items shown in it.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.section

import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

data class SectionItem(
	val sectionType: ProductPageSectionType,
	val items: List<ProductPageItem>
) : ProductPageSection()
