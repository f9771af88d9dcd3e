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

/**
 * Account, session, social sign-in, order and loyalty operations behind one contract.
 */
interface UserManager {
  val customer: Customer?
  val loyaltyCard: LoyaltyCard?
  val marketingVoucher: MarketingVoucherData?
  val pointConversion: PointConversionUI?

  val userId: String
  val sessionId: String
  val authStateSubject: io.reactivex.subjects.a_2<CustomerState>
  val eventSubject: io.reactivex.subjects.a_2<LoyaltyState>
  val profileCompletion: eq.s_2<CompletionUI>
  val orders: eq.s_2<OrderList>

  fun login(username: String, password: String): eq.s_2<Customer>

  fun isLoggedIn(): Boolean
  fun hasSession(): Boolean
  fun isGuest(): Boolean
  /**
   * retainExtinctionBannerPrivacy defaults to false but logoutReason has no default, so a call
   * that leaves out the flag must pass logoutReason by name.
   */
  fun logout(retainExtinctionBannerPrivacy: Boolean = false, logoutReason: LogoutReason)
  fun clearCredentials()

  fun getSocialLoginUrl(provider: LoginProvider): Uri
  fun fetchOAuthToken(url: Uri): eq.s_2<OAuthToken>

  fun fetchHomeSections(): eq.s_2<Sections>

  fun fetchProfile(): eq.s_2<Customer>
  fun fetchCustomer(): eq.s_2<Customer>
  fun fetchCurrentCustomer(): eq.s_2<Customer>

  fun refreshSession(): eq.a_2
  fun clearCache() : eq.a_2

  fun requestPasswordReset(email: String): eq.a_2

  fun fetchLoyaltyData(): eq.s_2<LoyaltyData>
  fun fetchMarketingVouchers(): eq.s_2<MarketingVoucherData>
  fun redeemVoucher(activationCode: String, amountValue: String): eq.a_2
  /**
   * addressId may be left out, in which case null is passed.
   */
  fun paymentStatus(addressId: String? = null): eq.s_2<CustomerPaymentStatusResponse>

  fun fetchSections(): eq.s_2<Sections>
}
