package services

import com.seltaro.galbeza.tech.core.model.cart.Cart
import com.seltaro.galbeza.user.model.cart.CartContextFeature
import com.seltaro.galbeza.user.model.cart.ProductCart
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The basket of a signed-in customer or of a guest: read it, or add items to it. The order id comes
 * from the Order.id cookie; the whole response is returned so that the caller can read its status.
 */
interface CartService {

    @GET("cart/api/v1/carts/user")
    fun getCartForUser(
        @Query("orderId") orderIdCookie: String?,
        @Query("isCartLinked") isCartLinked: Boolean,
        @Query("storeId") storeId: String?
    ): Single<Response<Cart>>

    @GET("cart/api/v1/carts/guest")
    fun getCartForGuest(
        @Query("orderId") orderIdCookie: String?,
        @Query("isCartLinked") isCartLinked: Boolean,
        @Query("storeId") storeId: String?
    ): Single<Response<Cart>>

    @POST("cart/api/v1/carts/user/items")
    fun addItemCartsForUser(
        @Query("orderId") orderIdCookie: String?,
        @Query("isCartLinked") isCartLinked: Boolean,
        @Query("storeId") storeId: String?,
        @Body itemCarts: List<ProductCart>,
        @Query("cartContextFeature") cartContextFeature: CartContextFeature,
        @Query("wishlistId") wishlistId: String?
    ): Single<Response<Cart>>

    @POST("cart/api/v1/carts/guest/items")
    fun addItemCartsForGuest(
        @Query("orderId") orderIdCookie: String?,
        @Query("isCartLinked") isCartLinked: Boolean,
        @Query("storeId") storeId: String?,
        @Body itemCarts: List<ProductCart>,
        @Query("cartContextFeature") cartContextFeature: CartContextFeature,
        @Query("wishlistId") wishlistId: String?
    ): Single<Response<Cart>>
}
