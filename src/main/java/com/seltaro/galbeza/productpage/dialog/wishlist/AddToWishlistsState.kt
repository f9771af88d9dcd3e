/*
 * Immutable UI state for the add-to-wishlists dialog, holding the API result, the create-wishlist
 * sub-dialog state, the available wishlists and an optional default wishlist with a flag that
 * decides whether it is shown.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.wishlist.model.WishlistLight
import app.result.Result

data class AddToWishlistsState(
        val apiState: Result = Result.Loading,
        val createWishlistDialogState: CreateWishlistDialogState = CreateWishlistDialogState.Initial,
        val list: List<WishlistLight> = emptyList(),
        val defaultWishlist: WishlistLight? = null,
        val showDefaultWishlist: Boolean = false
) : UiState {
    override fun toString(): String {
        return "AddToWishListsState(apiState=$apiState, createWishlistDialogState=$createWishlistDialogState, list=$list, defaultWishlist=$defaultWishlist, showDefaultWishlist=$showDefaultWishlist)"
    }
}
