/*
 * Holds one immutable snapshot of the product home screen: its title, load result, publish flag,
 * scroll target, wishlist flags, footer and page items.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose

import app.result.Result
import com.seltaro.galbeza.productpage.fragments.home.compose.item.AddToCartItem
import com.seltaro.galbeza.productpage.fragments.home.compose.item.ProductPageItem
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Every field has a default, so ProductHomeState() gives the starting screen: Result.Loading, an
 * empty title, no items, no footer and no scroll target.
 */
data class ProductHomeState(
    val title: String = "",
    val apiState: Result = Result.Loading,
    val isUnpublished: Boolean = false,
    val scrollToIndex: Int? = null,
    val wishlistState: ProductHomeWishlistState = ProductHomeWishlistState(),
    val footerItem: AddToCartItem? = null,
    val items: List<ProductPageItem> = emptyList()
) : UiState
