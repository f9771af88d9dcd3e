/*
 * Declares the customer endpoints as a Retrofit interface, with each path relative to the client's
 * base URL. Completable calls report only success or failure and ignore any body; Single calls
 * emit the body converted to the declared type, or an error.
 */
package service

import com.seltaro.galbeza.purchases.model.OrderList
import com.seltaro.galbeza.purchases.model.OrderStatus
import com.seltaro.galbeza.store.dynamicLink.Sections
import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.CustomerPaymentStatusResponse
import com.seltaro.galbeza.user.model.completion.response.CompletionResponse
import com.seltaro.galbeza.user.model.loyaltycard.response.LoyaltyDataResponse
import com.seltaro.galbeza.user.model.marketingvouchers.response.MarketingVouchersResponse
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * The signed-in customer's account: profile, session, completion, loyalty, vouchers, orders and
 * documents.
 */
interface CustomerServiceV3 {

    @POST("customer/api/v1/refresh-session")
    fun refreshSession(): Completable

    @GET("customer/api/v1/completion")
    fun fetchCompletion(): Single<CompletionResponse>

    @POST("customer/api/v1/clear-cache")
    fun clearCache(): Completable

    @GET("customer/api/v1/loyalty")
    fun fetchLoyaltyData(): Single<LoyaltyDataResponse>

    @GET("customer/api/v1/marketing-vouchers")
    fun fetchMarketingVouchers(): Single<MarketingVouchersResponse>

    @GET("customer/api/v1/sections")
    fun fetchSections(): Single<Sections>

    @GET("customer/api/v1/home-sections")
    fun fetchHomeSections(): Single<Sections>

    @GET("customer/api/v1/orders")
    fun fetchOrders(@Query("limit") limit: Int, @Query("status") statuses: List<@JvmSuppressWildcards OrderStatus>): Single<OrderList>

    @POST("customer/api/v1/reset-password")
    fun requestPasswordReset(@Query("email") email: String): Completable

    /**
     * Retrofit leaves out a null query value, so a null addressId sends the request with no
     * addressId parameter.
     */
    @GET("customer/api/v1/payment-status")
    fun paymentStatus(@Query("addressId") addressId: String?): Single<CustomerPaymentStatusResponse>

    @GET("customer/api/v1/account")
    fun fetchCustomer(): Single<Customer>

    /**
     * Both values go in the query string of a POST with no body; amountValue is sent exactly as
     * the caller formats it.
     */
    @POST("customer/api/v1/redeem-voucher")
    fun redeemVoucher(
        @Query("activationCode") activationCode: String,
        @Query("amountValue") amountValue: String
    ): Completable

    @Streaming
    @GET("customer/api/v1/invoice")
    fun downloadInvoice(
        @Query("invoiceNumber") invoiceNumber: String,
        @Query("invoiceDate") invoiceDate: String,
        @Query("storeCode") storeCode: String
    ): Single<ResponseBody>

    /**
     * path is appended to the base URL as given, slashes included.
     */
    @Streaming
    @GET("{path}")
    fun downloadDocument(@Path(value = "path", encoded = true) path: String): Single<ResponseBody>
}
