/*
 * Retrofit turns these declarations into HTTP calls. Each write returns a Completable, so any
 * response body is ignored, and each read returns a Single of the parsed model. A request goes out
 * only when the returned stream is subscribed. All paths except getWishlistsByUrl are relative to
 * the Retrofit base url.
 */
package wishlistapi

import com.seltaro.galbeza.wishlist.model.CreateWishListBody
import com.seltaro.galbeza.wishlist.model.WishlistContextFeature
import com.seltaro.galbeza.wishlist.model.WishlistDetail
import com.seltaro.galbeza.wishlist.model.WishlistProductRequest
import com.seltaro.galbeza.wishlist.model.Wishlists
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The customer's wishlists: list them (a page at a time or from a next-page url), read one in
 * detail, create, rename or delete one, and add or replace its products.
 */
interface WishlistApi {

    @POST("wishlists/v1/wishlists")
    fun createWishlist(@Body createWishListBody: CreateWishListBody): Completable

    /**
     * A list query becomes one repeated parameter per element, so ids a and b give
     * productIds=a&productIds=b; a null offersIds is left out of the url.
     */
    @POST("wishlists/v1/wishlists/{identifier}/products")
    fun addProducts(
        @Path("identifier") identifier: String,
        @Query("productIds") productIds: List<String>,
        @Query("offerIds") offersIds: List<String>?,
    ): Completable

    /**
     * A rename reuses the body type of createWishlist and sends it as a PUT to the list's own
     * path.
     */
    @PUT("wishlists/v1/wishlists/{identifier}")
    fun updateWishlist(@Path("identifier") identifier: String, @Body createWishListBody: CreateWishListBody): Completable

    /**
     * An absolute url is used as is and a relative one is resolved against the base url, so a
     * next-page link can be followed unchanged.
     */
    @GET
    fun getWishlistsByUrl(@Url url: String): Single<Wishlists>

    /**
     * limit is always sent, for example as ?limit=20.
     */
    @GET("wishlists/v1/wishlists")
    fun getWishlists(@Query("limit") limit: Int): Single<Wishlists>

    /**
     * storeId and fromFeature are both required, and each becomes a query parameter.
     */
    @GET("wishlists/v1/wishlists/{listID}")
    fun getWishlistDetail(
        @Path("listID") listID: String,
        @Query("storeId") storeId: String,
        @Query("fromFeature") fromFeature: WishlistContextFeature,
    ): Single<WishlistDetail>

    @DELETE("wishlists/v1/wishlists/{identifier}")
    fun deleteWishlist(@Path("identifier") identifier: String): Completable

    /**
     * The singular path takes one product in the body, whereas addProducts sends ids as query
     * parameters.
     */
    @POST("wishlists/v1/wishlists/{identifier}/product")
    fun addProduct(@Path("identifier") identifier: String, @Body wishlistProductRequest: WishlistProductRequest): Completable

    /**
     * The whole list in the body goes out in a single PUT.
     */
    @PUT("wishlists/v1/wishlists/{identifier}/products")
    fun replaceProducts(@Path("identifier") identifier: String, @Body products: List<WishlistProductRequest>): Completable

    /**
     * offerCodes cannot be null here, unlike offersIds in addProducts; an empty list sends no
     * offerCodes parameter.
     */
    @DELETE("wishlists/v1/wishlists/{identifier}/products")
    fun deleteProducts(
        @Path("identifier") identifier: String,
        @Query("productIds") productIds: List<String>,
        @Query("offerCodes") offerCodes: List<String>,
    ): Completable
}
