/*
 * Declares the self-scan cart service calls for Retrofit. Each method maps to one HTTP call under
 * brirotia/v1 and returns an RxJava Single that emits the decoded body once or fails. Calls on a
 * single cart carry its id in the path. The store-level calls carry the store id instead, in the
 * path for getConfig and in the query for createCart and addProducts.
 */
package api

import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItemLight
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaConfig
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityGroup
import com.seltaro.galbeza.brirotia.model.BrirotiaListCartItemLight
import com.seltaro.galbeza.brirotia.model.BrirotiaPaymentAuthorized
import com.seltaro.galbeza.brirotia.model.BrirotiaStatusLight
import com.seltaro.galbeza.brirotia.model.SurveyResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Self-scan carts of a store: the cart lives on the server under its uid; every call that
 * changes it answers with the whole cart.
 */
interface RapidscanApi {

    @GET("brirotia/v1/stores/{storeId}/config")
    fun getConfig(@Path("storeId") storeId: String): Single<BrirotiaConfig>

    /**
     * Paging is left to the server: offset and limit go out as query parameters, e.g.
     * offset=20&limit=10.
     */
    @GET("brirotia/v1/carts")
    fun getCarts(@Query("offset") offset: Int, @Query("limit") limit: Int): Single<List<BrirotiaCart>>

    /**
     * The store id travels in the query string, so this POST sends no body.
     */
    @POST("brirotia/v1/carts")
    fun createCart(@Query("storeId") storeId: String): Single<BrirotiaCart>

    @GET("brirotia/v1/carts/{cartId}")
    fun getCart(@Path("cartId") cartId: String): Single<BrirotiaCart>

    @PATCH("brirotia/v1/carts/{cartId}/status")
    fun updateStatus(@Path("cartId") cartId: String, @Body status: BrirotiaStatusLight): Single<BrirotiaCart>

    /**
     * The store id goes in the query beside the path's cart id, and the items object is serialized
     * as the request body.
     */
    @POST("brirotia/v1/carts/{cartId}/items")
    fun addProducts(
        @Path("cartId") cartId: String,
        @Query("storeId") storeId: String,
        @Body items: BrirotiaListCartItemLight
    ): Single<BrirotiaCart>

    @PATCH("brirotia/v1/carts/{cartId}/items/{itemId}")
    fun updateItem(
        @Path("cartId") cartId: String,
        @Path("itemId") itemId: String,
        @Body item: BrirotiaCartItemLight
    ): Single<BrirotiaCart>

    /**
     * The coupon ids are sent as a JSON array body, so an empty list sends an empty array.
     */
    @PUT("brirotia/v1/carts/{cartId}/coupons")
    fun selectCoupons(@Path("cartId") cartId: String, @Body couponIds: List<String>): Single<BrirotiaCart>

    @GET("brirotia/v1/carts/{cartId}/authorized")
    fun isAuthorized(@Path("cartId") cartId: String): Single<BrirotiaPaymentAuthorized>

    @GET("brirotia/v1/carts/{cartId}/payment-eligibility")
    fun getPaymentEligibility(@Path("cartId") cartId: String): Single<List<BrirotiaEligibilityGroup>>

    @POST("brirotia/v1/carts/{cartId}/checkout")
    fun checkout(@Path("cartId") cartId: String, @Body body: BrirotiaCheckoutBody): Single<BrirotiaCart>

    @GET("brirotia/v1/carts/{cartId}/ticket")
    fun getTicket(@Path("cartId") cartId: String): Single<BrirotiaCart>

    /**
     * cartId is nullable here, but Retrofit throws IllegalArgumentException when a path value is
     * null, so callers must pass a real id.
     */
    @GET("brirotia/v1/carts/{cartId}/survey")
    fun getSurvey(@Path("cartId") cartId: String?): Single<SurveyResponse>
}
