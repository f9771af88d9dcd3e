/*
 * Plain data holder pairing an optional category link item with a title and subtitle.
 */
package com.seltaro.galbeza.productpage.model.offer

import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem

data class OfferUnavailableUi(
    val categoryLink: ProductPageItem.CategoryLinkItem?,
    val title: String,
    val subtitle: String,
)
