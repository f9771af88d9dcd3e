/*
 * Adapts WishlistManager to the WishlistApi client held in wishlistService, which is the only
 * state, and makes one API call per method with no caching or retries. getWishlistsByUrl is the
 * one method that reshapes an argument before the call.
 */
package com.seltaro.galbeza.wishlist.commons.managers

import com.seltaro.galbeza.tech.core.model.commons.Metadata
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.wishlist.model.CreateWishListBody
import com.seltaro.galbeza.wishlist.model.WishlistContextFeature
import com.seltaro.galbeza.wishlist.model.WishlistDetail
import com.seltaro.galbeza.wishlist.model.WishlistProductRequest
import com.seltaro.galbeza.wishlist.model.Wishlists
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException
import wishlistapi.WishlistApi
import java.net.URI

/**
 * Every call is passed straight to WishlistApi; only getWishlists alters the result it gets
 * back.
 */
class WishlistManagerImpl(
    private val wishlistService: WishlistApi,
) : WishlistManager {

    override fun createWishlist(createWishListBody: CreateWishListBody): Completable = wishlistService.createWishlist(createWishListBody)

    override fun addProducts(
        identifier: String,
        productIds: List<String>,
        offersIds: List<String>?,
    ): Completable = wishlistService.addProducts(
        identifier,
        productIds,
        offersIds,
    )

    override fun updateWishlist(
        identifier: String,
        createWishListBody: CreateWishListBody,
    ): Completable = wishlistService.updateWishlist(identifier, createWishListBody)

    /**
     * The API takes the address as text, so the URI is sent in its toString() form.
     */
    override fun getWishlistsByUrl(url: URI): Single<Wishlists> = wishlistService.getWishlistsByUrl(url.toString())

    /**
     * Only the failure path is rewritten, and a successful Single is returned exactly as the API
     * produced it.
     */
    override fun getWishlists(limit: Int): Single<Wishlists> = wishlistService
        .getWishlists(limit)
        .onErrorResumeNext {
            // A 404 response is turned into an empty result
            if ((it as? RetrofitException)?.cause.let { cause -> cause as? HttpException }?.code() == 404) {
                // The fallback carries an empty list and a default-constructed Metadata, so it
                // reads as a page with no wishlists rather than as a failure.
                Single.just(
                    Wishlists(
                        wishlists = emptyList(),
                        metaData = Metadata(),
                    ),
                )
            } else {
                // Every other failure is handed to Single.error unchanged.
                Single.error(it)
            }
        }

    /**
     * Named arguments bind listID, storeId and fromFeature to the API parameters of the same name,
     * so their order in the API signature does not matter.
     */
    override fun getWishlistDetail(
        listID: String,
        storeId: String,
        fromFeature: WishlistContextFeature,
    ): Single<WishlistDetail> = wishlistService.getWishlistDetail(
        listID = listID,
        storeId = storeId,
        fromFeature = fromFeature,
    )

    override fun deleteWishlist(identifier: String): Completable = wishlistService.deleteWishlist(identifier = identifier)

    override fun addProduct(identifier: String, wishlistProductRequest: WishlistProductRequest): Completable = wishlistService.addProduct(identifier, wishlistProductRequest)

    override fun replaceProducts(identifier: String, products: List<WishlistProductRequest>): Completable =
        wishlistService.replaceProducts(identifier = identifier, products = products)

    override fun deleteProducts(identifier: String, productIds: List<String>, offerCodes: List<String>): Completable =
        wishlistService.deleteProducts(identifier, productIds, offerCodes)
}
