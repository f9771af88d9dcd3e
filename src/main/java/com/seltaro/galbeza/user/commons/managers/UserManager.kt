/*
 * Declares the customer-account contract: cached customer, loyalty and voucher data as nullable
 * properties, session checks, login and logout, social OAuth, and Rx Single or Completable
 * fetches. Auth and loyalty changes are pushed through BehaviorSubjects, which replay their latest
 * value to each new subscriber.
 */
package com.seltaro.galbeza.user.commons.managers

import android.net.Uri
import com.seltaro.galbeza.purchases.model.OrderList
import com.seltaro.galbeza.store.dynamicLink.Sections
import com.seltaro.galbeza.tech.environment.managers.LoginProvider
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech.environment.model.OAuthToken
import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.CustomerPaymentStatusResponse
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.completion.ui.CompletionUI
import com.seltaro.galbeza.user.model.conversion.ui.PointConversionUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyData

interface UserManager {
  /**
   * These nullable snapshots are read synchronously, unlike the fetch methods below, which return
   * deferred Rx sources that do nothing until subscribed.
   */
  val customer: Customer?
  val loyaltyCard: LoyaltyCard?
  val marketingVoucher: MarketingVoucherData?
  val pointConversion: PointConversionUI?

  val userId: String?
  val sessionId: String?
  val authStateSubject: io.reactivex.subjects.BehaviorSubject<CustomerState>
  val eventSubject: io.reactivex.subjects.BehaviorSubject<LoyaltyState>
  val profileCompletion: io.reactivex.Single<CompletionUI>
  val orders: io.reactivex.Single<OrderList>

  fun login(username: String?, password: String?): io.reactivex.Single<Customer>

  fun isLoggedIn(): Boolean
  fun hasSession(): Boolean
  fun isGuest(): Boolean
  /**
   * The defaulted flag comes before the required logoutReason, so a call that omits the flag must
   * pass logoutReason by name, as in logout(logoutReason = reason).
   */
  fun logout(retainExtinctionBannerPrivacy: Boolean = false, logoutReason: LogoutReason)
  fun clearCredentials()

  fun getSocialLoginUrl(provider: LoginProvider): Uri
  fun fetchOAuthToken(url: Uri): io.reactivex.Single<OAuthToken>

  fun fetchHomeSections(): io.reactivex.Single<Sections>

  fun fetchProfile(): io.reactivex.Single<Customer>
  fun fetchCustomer(): io.reactivex.Single<Customer>
  fun fetchCurrentCustomer(): io.reactivex.Single<Customer>

  fun refreshSession(): io.reactivex.Completable
  fun clearCache() : io.reactivex.Completable

  fun requestPasswordReset(email: String): io.reactivex.Completable

  fun fetchLoyaltyData(): io.reactivex.Single<LoyaltyData>
  fun fetchMarketingVouchers(): io.reactivex.Single<MarketingVoucherData>
  fun redeemVoucher(activationCode: String, amountValue: String): io.reactivex.Completable
  /**
   * addressId defaults to null, so paymentStatus() with no argument is a valid call.
   */
  fun paymentStatus(addressId: String? = null): io.reactivex.Single<CustomerPaymentStatusResponse>

  fun fetchSections(): io.reactivex.Single<Sections>
}
