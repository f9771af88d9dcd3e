package com.seltaro.galbeza.wishlist.commons.managers

import com.seltaro.galbeza.wishlist.model.CreateWishListBody
import com.seltaro.galbeza.wishlist.model.WishlistContextFeature
import com.seltaro.galbeza.wishlist.model.WishlistDetail
import com.seltaro.galbeza.wishlist.model.WishlistProductRequest
import com.seltaro.galbeza.wishlist.model.Wishlists
import eq.a_2
import eq.s_2
import java.net.URI

interface WishlistManager {

    fun createWishlist(createWishListBody: CreateWishListBody): a_2

    /**
     * Unlike productIds, offersIds may be null. WishlistManagerImpl passes both to the service as
     * given.
     */
    fun addProducts(identifier: String, productIds: List<String>, offersIds: List<String>?): a_2

    fun updateWishlist(identifier: String, createWishListBody: CreateWishListBody): a_2

    fun getWishlistsByUrl(url: URI): s_2<Wishlists>

    /**
     * Callers that omit limit get 20. Kotlin overrides inherit this default, so calls made
     * directly on WishlistManagerImpl also use 20.
     */
    fun getWishlists(limit: Int = 20): s_2<Wishlists>

    fun getWishlistDetail(
        listID: String,
        storeId: String,
        fromFeature: WishlistContextFeature,
    ): s_2<WishlistDetail>

    fun deleteWishlist(identifier: String): a_2

    fun addProduct(identifier: String, wishlistProductRequest: WishlistProductRequest): a_2

    fun replaceProducts(identifier: String, products: List<WishlistProductRequest>): a_2

    /**
     * The empty companion gives a receiver for extensions declared on WishlistManager.Companion.
     */
    companion object
}
