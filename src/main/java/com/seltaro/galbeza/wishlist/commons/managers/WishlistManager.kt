/*
 * Declares the wishlist operations as RxJava calls: writes return a Completable that only signals
 * success or failure, and reads return a Single carrying Wishlists or a WishlistDetail.
 */
package com.seltaro.galbeza.wishlist.commons.managers

import com.seltaro.galbeza.wishlist.model.CreateWishListBody
import com.seltaro.galbeza.wishlist.model.WishlistContextFeature
import com.seltaro.galbeza.wishlist.model.WishlistDetail
import com.seltaro.galbeza.wishlist.model.WishlistProductRequest
import com.seltaro.galbeza.wishlist.model.Wishlists
import io.reactivex.Completable
import io.reactivex.Single
import java.net.URI

interface WishlistManager {

    fun createWishlist(createWishListBody: CreateWishListBody): Completable

    /**
     * offersIds may be null here, while deleteProducts takes a non-null offerCodes list.
     */
    fun addProducts(identifier: String, productIds: List<String>, offersIds: List<String>?): Completable

    fun updateWishlist(identifier: String, createWishListBody: CreateWishListBody): Completable

    fun getWishlistsByUrl(url: URI): Single<Wishlists>

    /**
     * Callers that omit limit ask for 20, and overrides inherit this default because Kotlin does
     * not let them redeclare it.
     */
    fun getWishlists(limit: Int = 20): Single<Wishlists>

    fun getWishlistDetail(
        listID: String,
        storeId: String,
        fromFeature: WishlistContextFeature,
    ): Single<WishlistDetail>

    fun deleteWishlist(identifier: String): Completable

    fun addProduct(identifier: String, wishlistProductRequest: WishlistProductRequest): Completable

    fun replaceProducts(identifier: String, products: List<WishlistProductRequest>): Completable

    fun deleteProducts(identifier: String, productIds: List<String>, offerCodes: List<String>): Completable

    /**
     * The empty companion gives a receiver on which extension members of WishlistManager.Companion
     * can be declared.
     */
    companion object
}
