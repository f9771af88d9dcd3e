/*
 * Outcome of creating a wishlist; Duplicate carries the clashing title, which may be null.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

sealed class CreateWishlistDialogState {
    object Initial : CreateWishlistDialogState()
    object Success : CreateWishlistDialogState()
    data class Duplicate(val title: String?) : CreateWishlistDialogState()
}
