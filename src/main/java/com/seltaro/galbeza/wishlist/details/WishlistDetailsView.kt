package com.seltaro.galbeza.wishlist.details

import app.base.ui.FragmentBase
import com.seltaro.galbeza.wishlist.model.ProductWishList

/**
 * The contract a wishlist details screen implements: show a wishlist, refresh, and report the
 * wishlist name.
 */
interface WishlistDetailsView : FragmentBase {
    fun showWishlist(wishlist: ProductWishList)
    fun refresh()
    fun getWishlistName(): String
}
