package api

import com.seltaro.galbeza.wallet.models.response.FundingCheckoutResponse
import com.seltaro.galbeza.wallet.models.response.FundingEligibilityResponse
import com.seltaro.galbeza.wallet.models.response.PaymentCardsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The customer's saved payment cards and the wallet funding flow.
 */
interface WalletService {

    @GET("wallet/v1/funding/eligibility")
    fun fundingEligibility(): Single<FundingEligibilityResponse>

    @POST("wallet/v1/funding/checkout")
    fun fundingCheckout(): Single<FundingCheckoutResponse>

    @GET("wallet/v1/payment-cards")
    fun paymentCards(): Single<PaymentCardsResponse>

    /**
     * Removes the saved card: the wallet screen calls it from its remove-card dialog.
     */
    @DELETE("wallet/v1/payment-cards/{id}")
    fun getPaymentCard(@Path("id") id: String): Completable
}
