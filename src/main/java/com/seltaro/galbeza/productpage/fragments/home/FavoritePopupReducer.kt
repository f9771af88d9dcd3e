/*
 * Returns a copy of the state with the wishlist's isFavorite set to true, whatever its prior
 * value, so applying it twice changes nothing more.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.productpage.fragments.home.compose.ProductHomeState

internal object FavoritePopupReducer : (ProductHomeState) -> ProductHomeState {

    override fun invoke(state: ProductHomeState): ProductHomeState {
        val newWishlistState = state.wishlistState.copy(isFavorite = true)

        return state.copy(wishlistState = newWishlistState)
    }
}
