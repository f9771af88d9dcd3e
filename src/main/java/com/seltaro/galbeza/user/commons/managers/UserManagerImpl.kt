/*
 * Manages the signed-in customer's session and cached profile data by wrapping the auth manager
 * and customer service calls and mirroring their results into two BehaviorSubjects, one for
 * customer state and one for loyalty state. State changes made here go through pushCustomerState
 * or pushLoyaltyState, which write the customer (encrypted) or the loyalty data to shared
 * preferences and update launcher shortcuts before emitting, so the subjects and the stored copies
 * stay in step. On construction it restores both states from storage and logs out when a token
 * refresh fails. Logout resets both states, the completion flags and the vouchers, and keeps only
 * filtered cookies for the API URL.
 */
package com.seltaro.galbeza.user.commons.managers

import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.CookieManager
import com.google.gson.Gson
import com.seltaro.galbeza.purchases.model.OrderList
import com.seltaro.galbeza.purchases.model.OrderStatus
import com.seltaro.galbeza.store.dynamicLink.Sections
import com.seltaro.galbeza.tech.core.extensions.decryptAes
import com.seltaro.galbeza.tech.core.extensions.encryptAes
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.CookieUtils
import com.seltaro.galbeza.tech.environment.managers.AuthManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.environment.managers.LoginProvider
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech.environment.managers.RefreshAuthState
import com.seltaro.galbeza.tech.environment.model.OAuthToken
import com.seltaro.galbeza.user.model.Customer
import com.seltaro.galbeza.user.model.CustomerPaymentStatusResponse
import com.seltaro.galbeza.user.model.MarketingVoucherData
import com.seltaro.galbeza.user.model.completion.ui.CompletionUI
import com.seltaro.galbeza.user.model.conversion.ui.PointConversionUI
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyCard
import com.seltaro.galbeza.user.model.loyaltycard.ui.LoyaltyData
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyExtraInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import service.CustomerServiceV3

class UserManagerImpl(
    private val context: Context,
    private val customerServiceV3: CustomerServiceV3,
    private val environmentManager: EnvironmentManager,
    private val oAuthManager: AuthManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val mShortcutsManager: ShortcutsManager,
    private val mCookieManager: CookieManager
) : UserManager {

    /**
     * Preference keys for the persisted customer, loyalty and voucher data and for the two
     * profile-completion flags.
     */
    companion object {
        private const val CUSTOMER_KEY = "customer"
        private const val KEY_COMPLETION_DOWNLOADED = "completion_downloaded"
        private const val SHOW_COMPLETION = "show_completion"
        private const val LOYALTY_CARD_KEY = "loyalty_card"
        private const val MARKETING_VOUCHERS_KEY = "marketing_vouchers"

        private const val CUSTOMER_ENCRYPTION_KEY = "YOUR_16_CHAR_KEY"

        /**
         * Passed as the first argument of fetchOrders, together with the two order statuses
         * requested in orders.
         */
        private const val ORDERS_QUERY_LIMIT = 100
    }

    /**
     * Both subjects start with a default value, so subscribers get a state at once, even when
     * storage holds nothing to restore.
     */
    private val customerState = BehaviorSubject.createDefault<CustomerState>(CustomerState.Anonymous)
    private val loyaltyState = BehaviorSubject.createDefault<LoyaltyState>(LoyaltyState.NoLoyaltyCard)

    /**
     * The subject properties are declared above this block, so they already exist when it reads
     * authStateSubject and eventSubject.
     */
    init {
        oAuthManager.observeRefreshAuthState()
            .observeOnMainObservable()
            .subscribe({
                // Only a FAILED refresh ends the session; other refresh states are ignored.
                if (it == RefreshAuthState.FAILED) {
                    logout(logoutReason = LogoutReason.TECHNICAL)
                }
            }, { Log.e(logTag, "An error occured ") })

        // A stored customer is emitted as logged in only while a session token exists; with
        // nothing stored, the subject keeps its Anonymous default.
        localCustomer?.let {
            if (isLoggedIn()) {
                authStateSubject.onNext(CustomerState.LoggedCustomer(it))
            } else {
                authStateSubject.onNext(CustomerState.Anonymous)
            }
        }

        // The restored card is emitted straight to the subject instead of through
        // pushLoyaltyState, so storage is not rewritten with the value just read from it.
        localLoyaltyCard?.let {
            mShortcutsManager.addFidelityShortcut()
            eventSubject.onNext(LoyaltyState.ValidLoyaltyCard(it))
        }
    }

    override fun login(username: String?, password: String?): Single<Customer> {
        // Null or empty credentials fail before any auth or network call.
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            return Single.error(RuntimeException("Invalid username or password"))
        }

        // An existing session is torn down first, so state from a previous account is not kept
        // when the new login completes.
        if (isLoggedIn()) {
            logout(logoutReason = LogoutReason.TECHNICAL)
        }

        // andThen subscribes to fetchCurrentCustomer only after the OAuth login completes, so the
        // customer requests run with the new token.
        return oAuthManager.login(username, password)
            .andThen(fetchCurrentCustomer())
    }

    override fun logout(loggedOut: Boolean, logoutReason: LogoutReason) {
        oAuthManager.logout(logoutReason)
        restoreDisplayCompletion()
        restoreCompletionFirstCheck()
        // With loggedOut true the LoggedOut state also deletes the stored customer; Anonymous
        // leaves it in storage.
        pushCustomerState(if (loggedOut) CustomerState.LoggedOut else CustomerState.Anonymous)
        pushLoyaltyState(LoyaltyState.NoLoyaltyCard)
        localMarketingVoucherData = null

        // The filtered cookie string is computed before removeAllCookies, which would otherwise
        // erase it, and is written back in the callback, after removal finishes.
        val cleanedUpCookies = CookieUtils.filterCookies(
            mCookieManager.getCookie(environmentManager.apiUrl),
            environmentManager.allowedHosts
        )
        mCookieManager.removeAllCookies {
            mCookieManager.setCookie(environmentManager.apiUrl, cleanedUpCookies)
        }
    }

    override fun refreshSession(): Completable =
        customerServiceV3.refreshSession()

    /**
     * On the first fetch after a reset, it marks completion as downloaded and, at 100 percent,
     * calls clearCredentials, so isGuest turns false. Later fetches below 100 for a non-guest set
     * SHOW_COMPLETION back to true. Example: the first fetch returns 100 and the flag is set
     * false; a later fetch returns 80 and it becomes true again. Errors map to an invalid UI
     * model.
     */
    override val profileCompletion: Single<CompletionUI> get() =
        customerServiceV3.fetchCompletion()
            .map {
                val completionPercentage = it.completionPercentage
                if (!isCompletionDownloaded()) {
                    completionDownloaded()
                    if (completionPercentage == 100) {
                        clearCredentials()
                    }
                } else if (completionPercentage < 100 && !isGuest()) {
                    restoreDisplayCompletion()
                }
                CompletionUI.fromResponse(it)
            }
            .onErrorReturn {
                it.printStackTrace()
                CompletionUI.invalid()
            }

    private fun restoreCompletionFirstCheck() =
        sharedPreferencesManager.edit { putBoolean(KEY_COMPLETION_DOWNLOADED, false) }

    /**
     * Read from the stored loyalty data, not from the network.
     */
    override val pointConversion: PointConversionUI? get() =
        localLoyaltyCard?.pointConversion

    override fun clearCache(): Completable =
        customerServiceV3.clearCache()

    private fun restoreDisplayCompletion() =
        sharedPreferencesManager.edit { putBoolean(SHOW_COMPLETION, true) }

    // Stored encrypted; a value that cannot be decrypted is parsed as plain JSON
    private var localCustomer: Customer?
        get() = sharedPreferencesManager.getString(CUSTOMER_KEY, null)
            ?.let {
                // A null decryption result falls back to the raw stored string, and a parse
                // failure yields null instead of throwing.
                val decrypted = it.decryptAes(CUSTOMER_ENCRYPTION_KEY)
                try {
                    Gson().fromJson(decrypted ?: it, Customer::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        set(value) {
            // The customer is serialized first and then encrypted with the same key the getter
            // uses.
            val toSave = Customer.serialize(value).encryptAes(CUSTOMER_ENCRYPTION_KEY)
            sharedPreferencesManager.edit { putString(CUSTOMER_KEY, toSave) }
        }

    /**
     * Depends only on the auth manager's token, not on the customer subject.
     */
    override fun isLoggedIn(): Boolean =
        oAuthManager.sessionToken != null

    /**
     * Returns true when the flag was never written; clearCredentials sets it false, while logout
     * and profileCompletion set it true.
     */
    override fun isGuest(): Boolean =
        sharedPreferencesManager.getBoolean(SHOW_COMPLETION, true)

    /**
     * Prefers the in-memory logged-in customer and falls back to storage, so a login is still
     * returned while the state is Anonymous but a customer is stored.
     */
    override val sessionId: String? get() {
        val customer = this.customer ?: localCustomer
        return customer?.login
    }

    private fun isCompletionDownloaded(): Boolean =
        sharedPreferencesManager.getBoolean(KEY_COMPLETION_DOWNLOADED, false)

    private fun completionDownloaded() =
        sharedPreferencesManager.edit { putBoolean(KEY_COMPLETION_DOWNLOADED, true) }

    /**
     * True only when the current loyalty state holds a card whose isValid is true.
     */
    override fun hasSession(): Boolean =
        loyaltyCard?.let { loyaltyCard?.isValid == true } ?: false

    /**
     * Non-null only while the latest customer state is LoggedCustomer.
     */
    override val customer: Customer? get() =
        (authStateSubject.value as? CustomerState.LoggedCustomer)?.customer

    /**
     * Non-null only while the latest loyalty state is ValidLoyaltyCard and that data carries a
     * card.
     */
    override val loyaltyCard: LoyaltyCard? get() =
        (eventSubject.value as? LoyaltyState.ValidLoyaltyCard)?.loyaltyCardAndProgram?.loyaltyCard

    override val userId: String? get() =
        customer?.firstName

    override fun fetchOAuthToken(url: Uri): Single<OAuthToken> =
        oAuthManager.exchangeCodeForToken(url)

    /**
     * Stored as plain JSON; a parse failure reads as null, and a write failure is logged instead
     * of thrown.
     */
    private var localLoyaltyCard: LoyaltyData?
        get() = sharedPreferencesManager.getString(LOYALTY_CARD_KEY, null)
            .let {
                try {
                    Gson().fromJson(it, LoyaltyData::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        set(value) {
            try {
                val jsonCardData = JsonParser.default.toJson(value)
                sharedPreferencesManager.edit { putString(LOYALTY_CARD_KEY, jsonCardData) }
            } catch (e: Exception) {
                Log.wtf(logTag, e)
            }
        }

    private var localMarketingVoucherData: MarketingVoucherData?
        get() = sharedPreferencesManager.getString(MARKETING_VOUCHERS_KEY, null)
            .let {
                try {
                    Gson().fromJson(it, MarketingVoucherData::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        set(value) {
            try {
                val jsonData = JsonParser.default.toJson(value)
                sharedPreferencesManager.edit { putString(MARKETING_VOUCHERS_KEY, jsonData) }
            } catch (e: Exception) {
                Log.wtf(logTag, e)
            }
        }

    override val marketingVoucher: MarketingVoucherData? get() = localMarketingVoucherData

    /**
     * Only maps the response into LoyaltyData; callers decide whether to push state.
     */
    private fun downloadLoyaltyData(): Single<LoyaltyData> =
        customerServiceV3.fetchLoyaltyData()
            .map {
                LoyaltyData(
                    it.loyaltyAccount?.toLoyaltyCard(),
                    it.programs.map { program -> program.toModel() },
                    it.pointsConversion?.toUI(),
                    it.loyaltyExtraInfo?.let { loyaltyExtraInfo -> LoyaltyExtraInfo(loyaltyExtraInfo) }
                )
            }

    /**
     * A successful fetch replaces the cached vouchers; on error the cached copy is returned, or
     * empty data when nothing is cached.
     */
    override fun fetchMarketingVouchers(): Single<MarketingVoucherData> =
        customerServiceV3.fetchMarketingVouchers()
            .map { it.toUiModel(context) }
            .doOnSuccess {
                localMarketingVoucherData = it
            }
            .onErrorReturn { localMarketingVoucherData ?: MarketingVoucherData.emptyData() }

    /**
     * Errors become an empty section list, so callers never see a failure.
     */
    override fun fetchSections(): Single<Sections> = customerServiceV3.fetchSections()
        .onErrorReturn { Sections(emptyList()) }

    override fun fetchHomeSections(): Single<Sections> =
        customerServiceV3.fetchHomeSections().onErrorReturn { Sections(emptyList()) }

    /**
     * On any error, only the auth manager is logged out; this class's subjects and stored data are
     * left as they are.
     */
    override fun fetchProfile(): Single<Customer> =
        oAuthManager.checkSession()
            .andThen(fetchCurrentCustomer())
            .doOnError { oAuthManager.logout(LogoutReason.LOG_OUT) }

    override val orders: Single<OrderList> get() =
        customerServiceV3.fetchOrders(
            ORDERS_QUERY_LIMIT,
            listOf(OrderStatus.VALIDATED, OrderStatus.TO_CONFIRM)
        )

    override fun requestPasswordReset(email: String): Completable =
        customerServiceV3.requestPasswordReset(email)

    override fun paymentStatus(addressId: String?): Single<CustomerPaymentStatusResponse> =
        customerServiceV3.paymentStatus(addressId)

    override fun fetchCustomer(): Single<Customer> =
        customerServiceV3.fetchCustomer()
            .doOnSuccess {
                pushCustomerState(CustomerState.LoggedCustomer(it))
            }

    override fun getSocialLoginUrl(provider: LoginProvider): Uri =
        oAuthManager.buildLoginUri(provider)

    override fun redeemVoucher(activationCode: String, amountValue: String): Completable =
        customerServiceV3.redeemVoucher(activationCode, amountValue)

    /**
     * Both requests must succeed; if either fails, the zip fails and neither state is pushed. The
     * customer state is pushed by fetchCustomer and again here with the same customer.
     */
    override fun fetchCurrentCustomer(): Single<Customer> =
        Single.zip(
            this.fetchCustomer(),
            this.downloadLoyaltyData()
        ) { user, loyaltyCard ->
            pushCustomerState(CustomerState.LoggedCustomer(user))
            pushLoyaltyState(LoyaltyState.ValidLoyaltyCard(loyaltyCard))
            user
        }

    /**
     * The state pushed depends on whether the data contains a card; on error nothing is pushed,
     * and the stored data or an all-empty LoyaltyData is returned.
     */
    override fun fetchLoyaltyData(): Single<LoyaltyData> =
        downloadLoyaltyData()
            .doOnSuccess {
                val loyaltyState =
                    if (it.loyaltyCard != null) LoyaltyState.ValidLoyaltyCard(it) else LoyaltyState.NoLoyaltyCard
                pushLoyaltyState(loyaltyState)
            }
            .onErrorReturn {
                it.printStackTrace()
                localLoyaltyCard ?: LoyaltyData(null, emptyList(), null, null)
            }

    override val authStateSubject: BehaviorSubject<CustomerState> get() = customerState

    override val eventSubject: BehaviorSubject<LoyaltyState> get() = loyaltyState

    /**
     * Setting SHOW_COMPLETION to false makes isGuest return false until logout or
     * profileCompletion sets it true again.
     */
    override fun clearCredentials() =
        sharedPreferencesManager.edit {
            putBoolean(SHOW_COMPLETION, false)
        }

    /**
     * A valid card adds the loyalty shortcut and is stored; any other state clears the shortcuts
     * and removes the stored data. Storage is written before emitting, so subscribers that read
     * pointConversion see the new data.
     */
    private fun pushLoyaltyState(loyaltyState: LoyaltyState) {
        (loyaltyState as? LoyaltyState.ValidLoyaltyCard)?.let {
            mShortcutsManager.addFidelityShortcut()
            localLoyaltyCard = it.loyaltyCardAndProgram
        } ?: run {
            mShortcutsManager.clearShortcuts()
            localLoyaltyCard = null
        }
        eventSubject.onNext(loyaltyState)
    }

    /**
     * Anonymous leaves the stored customer in place, so sessionId can still read it.
     */
    private fun pushCustomerState(customerState: CustomerState) {
        when (customerState) {
            is CustomerState.LoggedCustomer -> localCustomer = customerState.customer
            CustomerState.LoggedOut -> localCustomer = null
            else -> {
                // Anonymous
            }
        }
        authStateSubject.onNext(customerState)
    }

}
