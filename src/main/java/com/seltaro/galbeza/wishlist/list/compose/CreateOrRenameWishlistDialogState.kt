/*
 * Models the create-or-rename wishlist dialog as a closed set of states, where Duplicate also
 * carries a title and another state.
 */
package com.seltaro.galbeza.wishlist.list.compose

import com.seltaro.galbeza.wishlist.model.WishlistLight

sealed class CreateOrRenameWishlistDialogState {
    object Hidden : CreateOrRenameWishlistDialogState()

    /**
     * The nested previous field accepts any variant, including another Duplicate.
     */
    data class Duplicate(
        val previous: CreateOrRenameWishlistDialogState,
        val title: String,
    ) : CreateOrRenameWishlistDialogState()

    data class ShowRename(
        val wishlist: WishlistLight,
    ) : CreateOrRenameWishlistDialogState()

    object Dismissed : CreateOrRenameWishlistDialogState()
}
