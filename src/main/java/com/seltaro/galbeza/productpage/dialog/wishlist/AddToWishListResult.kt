/*
 * Outcome of the sheet; a null name means the default wishlist.
 */
package com.seltaro.galbeza.productpage.dialog.wishlist

internal sealed class AddToWishListResult {
    object Cancelled : AddToWishListResult()

    data class Success(val wishListName: String?) : AddToWishListResult()
}
