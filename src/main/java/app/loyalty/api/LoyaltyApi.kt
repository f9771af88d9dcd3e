/*
 * Declares Retrofit endpoints that list loyalty programs and that subscribe to, renew, upgrade or
 * load the subscription page of one program. The three POST actions return Completable, which
 * carries only success or failure, while the reads return Single with a parsed body. programId is
 * substituted into the URL path.
 */
package app.loyalty.api

import com.seltaro.galbeza.loyaltysubscription.models.response.page.SubscriptionPageResponse
import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramListResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {
    @GET("customer/api/v1/loyalty/programs")
    fun getPrograms(): Single<LoyaltyProgramListResponse>

    @POST("customer/api/v1/loyalty/programs/{programId}/subscribe")
    fun subscribeToProgram(@Path("programId") programId: String): Completable

    @POST("customer/api/v1/loyalty/programs/{programId}/renew")
    fun renewProgram(@Path("programId") programId: String): Completable

    @POST("customer/api/v1/loyalty/programs/{programId}/upgrade")
    fun upgradeProgram(@Path("programId") programId: String): Completable

    /**
     * This uses the same path as subscribeToProgram but with GET. A null addressId drops the query
     * parameter, so the request goes to .../programs/42/subscribe rather than
     * .../programs/42/subscribe?addressId=7.
     */
    @GET("customer/api/v1/loyalty/programs/{programId}/subscribe")
    fun getSubscriptionPage(
        @Path("programId") programId: String,
        @Query("addressId") addressId: String? = null
    ): Single<SubscriptionPageResponse>
}
