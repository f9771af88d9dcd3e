/*
 * Immutable UI state for the wishlists screen; the defaults show edit actions, hide the banner,
 * report success, hide the dialog and hold an empty list.
 */
package com.seltaro.galbeza.wishlist.list.compose

import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.wishlist.model.WishlistLight
import app.result.Result

data class WishlistsState(
    val showEditActions: Boolean = true,
    val showBanner: Boolean = false,
    val apiState: Result = Result.Success,
    val createOrRenameWishlistDialogState: CreateOrRenameWishlistDialogState =
        CreateOrRenameWishlistDialogState.Hidden,
    val list: List<WishlistLight> = emptyList(),
) : UiState
