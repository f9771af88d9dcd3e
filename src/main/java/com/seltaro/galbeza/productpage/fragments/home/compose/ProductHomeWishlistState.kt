/*
 * Holds two wishlist flags for the product home screen; both default to false.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose

data class ProductHomeWishlistState(
    val isFavoriteEnabled: Boolean = false,
    val isFavorite: Boolean = false,
)
