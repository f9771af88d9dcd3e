/*
 * Keeps one scanning cart per session: the server cart is cached in memory, its id is stored in
 * shared preferences, and each cart saved to the cache is pushed to observers. Most cart
 * operations follow the same path. getCheckoutCart supplies the cached or stored cart,
 * autoScanCartUpdateStatus may move it to a required status, the API is called, and autoCartSave
 * makes the reply the current cart. refresh drops the cache, the config and the session keys. It
 * runs when the user becomes anonymous or when the store context changes to a store other than the
 * cart's. Other preference keys track tutorial showings, checkout info completion, geolocation
 * checks and survey timing.
 */
package com.seltaro.galbeza.brirotia.commons.manager

import android.annotation.SuppressLint
import android.util.Log
import api.RapidscanApi
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.Firebase
import com.seltaro.galbeza.brirotia.commons.error.InvalidBrirotiaCartStatus
import com.seltaro.galbeza.brirotia.commons.error.NoCartException
import com.seltaro.galbeza.brirotia.commons.survey.BrirotiaReview
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import com.seltaro.galbeza.brirotia.model.BrirotiaCartItemLight
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaConfig
import com.seltaro.galbeza.brirotia.model.BrirotiaEligibilityGroup
import com.seltaro.galbeza.brirotia.model.BrirotiaListCartItemLight
import com.seltaro.galbeza.brirotia.model.BrirotiaPayment
import com.seltaro.galbeza.brirotia.model.BrirotiaPaymentAuthorized
import com.seltaro.galbeza.brirotia.model.BrirotiaStatusLight
import com.seltaro.galbeza.brirotia.model.SurveyResponse
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.getOrSignInAnonymously
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.Optional
import com.seltaro.galbeza.tech.core.utils.UrlUtils.isValidUrl
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.exceptions.Exceptions
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class BrirotiaManagerImpl(
    private val service: RapidscanApi,
    private val sharedPreferences: SharedPreferencesManager,
    private val storeManager: StoreManager,
    private val amgpConfigManager: ConfigManager,
    private val userManager: UserManager,
    private val airshipManager: AirshipManager
) : BrirotiaManager {
    private var cart: BrirotiaCart? = null
        /**
         * Only non-null carts are pushed, so refresh() clears the cache without emitting and
         * subscribers keep the last cart replayed by the BehaviorSubject.
         */
        private set(value) {
            field = value
            if (value != null) _onCartUpdateEvent.onNext(value)
        }

    private var config: BrirotiaConfig? = null

    /**
     * Both subscriptions last as long as this manager and their Disposables are not kept, which is
     * why the CheckResult lint is suppressed on them.
     */
    init {
        registerEventStore()
        registerEventCustomer()
    }

    private val _onCartUpdateEvent: BehaviorSubject<BrirotiaCart> by lazy {
        BehaviorSubject.create<BrirotiaCart>()
    }

    /**
     * Exposed as a plain Observable so callers can subscribe but cannot push carts into the
     * subject.
     */
    private val cartObservable: Observable<BrirotiaCart> = _onCartUpdateEvent

    override fun reset() {
        airshipManager.recordEvent("brirotia_end")
    }

    override fun hasCart(): Boolean {
        // A config value that is not a number falls back to 0, which makes the result false
        // whatever the counter holds.
        val numberOfAppearancesPerSessionWelcomeTuto = try {
            amgpConfigManager.getConfigField(
                "FEATURE_AUTO_SCAN_V2_WELCOME_TUTO_APPEARANCE_NUMBER",
                "0"
            ).toInt()
        } catch (e: NumberFormatException) {
            0
        }
        val tutoShown =
            sharedPreferences.getInt("AUTO_SCAN_CART_TUTORIAL_COUNTER", 0)
        // True only while the tutorial flag is unset and fewer showings than configured have
        // happened; with config "2" and counter 1 it is true, and with counter 2 it is false.
        return if (sharedPreferences.getBoolean(
                "AUTO_SCAN_CART_TUTORIAL_ALREADY_PLAYED",
                false
            ).not() && tutoShown < numberOfAppearancesPerSessionWelcomeTuto
        ) {
            true
        } else {
            false
        }
    }

    @SuppressLint("CheckResult")
    override fun saveReview(brirotiaReview: BrirotiaReview) {
        // The database write runs only after Firebase has a signed-in or anonymous user; a sign-in
        // failure is just logged and the review is dropped.
        Firebase
            .getOrSignInAnonymously()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({
                // push() creates a new child under survey/Android for each review, so earlier
                // reviews are never overwritten.
                FirebaseDatabase.getInstance()
                    .getReference("survey")
                    .child("Android")
                    .push()
                    .setValue(brirotiaReview)
            }, {
                Log.e(logTag(), "Unable to send brirotia review")
            })
    }

    @SuppressLint("CheckResult")
    private fun registerEventCustomer() {
        // Every Anonymous auth state, such as one reached after sign-out, wipes the session
        // through refresh.
        userManager
            .authStateSubject
            .subscribeOnMainObservable()
            .observeOnBackgroundObservable()
            .filter { userEvent ->
                userEvent is CustomerState.Anonymous
            }
            .subscribe({
                refresh()
            },
                { errorEvent ->
                    Log.e(logTag(), "An error occured ", errorEvent)
                })
    }

    // Cleans the cart when it belongs to another store than the current one.
    @SuppressLint("CheckResult")
    private fun registerEventStore() {
        storeManager
            .observeStoreContext()
            .subscribeOnBackgroundObservable()
            .flatMapSingle {
                // A failed fetch, including NoCartException when no id is stored, becomes an empty
                // Optional so the store stream does not end; the filter then drops it.
                getCartSummary()
                    .map { auto -> Optional<BrirotiaCart?>(auto) }
                    .onErrorReturnItem(Optional.empty())
            }
            .filter { cart ->
                val value = cart.value
                // Ids are compared as integers, so "7" and "007" count as the same store.
                value != null &&
                        value.storeId.toInt() != storeManager.getDefaultStoreId().toInt()
            }
            .observeOnBackgroundObservable()
            .subscribeBy(
                onError = { error ->
                    Log.e(logTag(), "An error occured ", error)
                },

                onNext = {
                    Log.d(logTag(), "Store updated clean => cart")
                    refresh()
                }
            )
    }

    /**
     * Clears the interventions list on the emitted object itself; when that object is the cached
     * cart, the cache loses them too before the server call.
     */
    private fun removeIntervention(): SingleTransformer<BrirotiaCart, BrirotiaCart> {
        return SingleTransformer { single ->
            single.map { auto ->
                auto.interventions?.clear()
                auto
            }
        }
    }

    private fun setConfig(value: BrirotiaConfig?) {
        config = value
    }

    override fun fetchConfig(storeId: String): Single<BrirotiaConfig> {
        // A failed fetch clears the cached config, so getConfig then returns null rather than an
        // older store's config.
        return service.getConfig(storeId).doOnSuccess { config -> setConfig(config) }.doOnError {
            setConfig(
                null
            )
        }
    }

    override fun observeCart(): Observable<BrirotiaCart> {
        return cartObservable
    }

    override fun getCarts(): Single<List<BrirotiaCart>> {
        // Passes the fixed arguments 0 and 100; no further request is made here.
        return service.getCarts(0, 100)
    }

    override fun getPaymentAuthorized(): Single<BrirotiaPaymentAuthorized> {
        // Any status change is saved by the inner autoCartSave; the authorization reply itself is
        // not cached.
        return getCheckoutCart()
            .compose(autoScanCartUpdateStatus(arrayOf("VALIDATED"), "VALIDATED"))
            .flatMap { auto ->
                service.isAuthorized(auto.uid)
            }
    }

    override fun getEligibilityGroup(): Single<BrirotiaEligibilityGroup> {
        // Only the group named "cards" is kept, and each of its products gets an icon URL from
        // config.
        return getCheckoutCart()
            .compose(autoScanCartUpdateStatus(arrayOf("VALIDATED"), "VALIDATED"))
            .compose(autoCartSave())
            .flatMap { auto ->
                service.getPaymentEligibility(auto.uid)
            }
            .map { groups ->
                groups.find { it.group == "cards" }
                    ?.also { eligibilityGroup ->
                        eligibilityGroup.products?.forEach { product ->
                            product.media =
                                product.product?.uppercase()?.let {
                                    // For a product "abc" the key read is "ICON_ABC"; a product
                                    // with no name gets null media.
                                    amgpConfigManager.getConfigField(
                                        "ICON_$it"
                                    )
                                }
                            // Config values that are not valid URLs are replaced by null.
                            if (!isValidUrl(product.media)) {
                                product.media = null
                            }
                        }
                    }
            }
    }

    override fun isCheckoutEnabled(): Boolean {
        return sharedPreferences.getBoolean("BRIROTIA_HAS_SEEN_USER_INFO_COMPLETION", false)
    }

    override fun getSurveyResponse(): Single<SurveyResponse> {
        // The id comes from AIRSHIP_CART_ID, which removeItem writes, not from the stored scan
        // cart id, and it may be null.
        return service.getSurvey(getCartId())
    }

    override fun submitPayment(brirotiaEligibilityProduct: BrirotiaCheckoutBody): Single<BrirotiaPayment> {
        // The cart returned by checkout replaces the cache before only its payment part is
        // emitted.
        return getCheckoutCart()
            .compose(autoScanCartUpdateStatus(arrayOf("VALIDATED"), "VALIDATED"))
            .flatMap { auto ->
                service.checkout(
                    auto.uid,
                    brirotiaEligibilityProduct
                )
            }
            .compose(autoCartSave())
            .map { auto ->
                auto.payment
            }
    }

    /**
     * Written by removeItem and removed by refresh.
     */
    override fun getCartId(): String? {
        return sharedPreferences.getString(
            "AIRSHIP_CART_ID",
            null
        )
    }


    /**
     * Read back by getLastUpdate and removed by refresh.
     */
    override fun setExpiration(checkDate: Long) {
        sharedPreferences.edit {
            putLong("LAST_GEOLOCATION_DATE_CHECK", checkDate)
        }
    }

    override fun getCurrentCart(): Single<BrirotiaCart> {
        // A stored cart id blocks creation; refresh() must run first.
        return if (getAutoScanCartId().isNotBlank()) {
            Single.error(IllegalArgumentException("A cart is already in progress, please clean the cart before"))
        } else {
            // autoCartSave stores the new cart's id, so a second call fails until refresh clears
            // it.
            service
                .createCart(formatStoreId())
                .compose(autoCartSave())
        }
    }

    override fun setCheckoutEnabled(hasSeen: Boolean) {
        sharedPreferences.edit {
            putBoolean("BRIROTIA_HAS_SEEN_USER_INFO_COMPLETION", hasSeen)
        }
    }

    override fun addItem(uid: String, quantity: Int): Single<BrirotiaCart> {
        // The item carries only a quantity; the product is identified by uid. The cart must be
        // IN_PROGRESS or be moved there first.
        val item = BrirotiaCartItemLight(quantity = quantity)
        return getCheckoutCart()
            .compose(removeIntervention())
            .compose(autoScanCartUpdateStatus(arrayOf("IN_PROGRESS"), "IN_PROGRESS"))
            .flatMap { auto ->
                service
                    .updateItem(
                        auto.uid,
                        uid,
                        item
                    )
            }
            .compose(autoCartSave())
    }

    override fun applyCoupon(couponId: String?): Single<BrirotiaCart> {
        // A null couponId sends an empty list. No status check is made before the call.
        return getCheckoutCart()
            .flatMap { auto ->
                service.selectCoupons(
                    auto.uid,
                    listOfNotNull(couponId)
                )
            }
            .compose(autoCartSave())
    }

    override fun refresh() {
        // Once the id is removed below, getCheckoutCart fails with NoCartException until
        // getCurrentCart creates a new cart.
        cart = null
        setConfig(null)
        sharedPreferences.edit {
            remove("AUTO_SCAN_CART_ID")
            remove("AUTO_SCAN_CART_TUTORIAL_ALREADY_PLAYED")
            remove("BRIROTIA_HAS_SEEN_USER_INFO_COMPLETION")
            remove("LAST_GEOLOCATION_DATE_CHECK")
            remove("AIRSHIP_CART_ID")
        }
    }

    override fun loadCart(): Single<BrirotiaCart> {
        // A cart already VALIDATED or TRANSFERRED is left as it is; any other status is moved to
        // VALIDATED. The ticket reply is then saved as the current cart.
        return getCheckoutCart()
            .compose(autoScanCartUpdateStatus(arrayOf("VALIDATED", "TRANSFERRED"), "VALIDATED"))
            .flatMap { auto ->
                service.getTicket(auto.uid)
            }
            .compose(autoCartSave())
    }

    // Moves the cart to updateStatus unless its status is already one of checkStatus.
    private fun autoScanCartUpdateStatus(
        checkStatus: Array<String>,
        updateStatus: String
    ): SingleTransformer<BrirotiaCart, BrirotiaCart> {
        // The server reply is cached and its id persisted before the status check, so even a
        // rejected transition leaves its cart as the current one; a reply whose status differs
        // from updateStatus fails with InvalidBrirotiaCartStatus.
        return SingleTransformer { single ->
            single.flatMap { auto ->
                if (!checkStatus.contains(auto.status)) {
                    // For example, addItem on a VALIDATED cart asks the server for IN_PROGRESS; if
                    // the reply still says VALIDATED, the chain fails.
                    service.updateStatus(
                        auto.uid,
                        BrirotiaStatusLight(updateStatus)
                    )
                        .compose(autoCartSave())
                        .map { updated ->
                            if (updated.status != updateStatus) {
                                // propagate returns a runtime exception as it is and wraps a
                                // checked one, so the Single ends with that error.
                                throw Exceptions.propagate(InvalidBrirotiaCartStatus())
                            }
                            updated
                        }
                } else {
                    Single.just(auto)
                }
            }
        }
    }

    override fun getLastUpdate(): Long {
        // 0 means no check has been stored, either because none was set or because refresh ran.
        return sharedPreferences.getLong(
            "LAST_GEOLOCATION_DATE_CHECK",
            0
        )
    }

    override fun clearSession() {
        airshipManager.recordEvent("brirotia_start")
    }

    /**
     * A blank value means no cart is in progress; a null from preferences is turned into "".
     */
    private fun getAutoScanCartId(): String {
        return sharedPreferences.getString(
            "AUTO_SCAN_CART_ID",
            ""
        ) ?: ""
    }

    /**
     * The counter survives refresh() while the flag is removed, so the configured count caps
     * showings across carts.
     */
    override fun startCheckout() {
        val nbTutoAppearance = sharedPreferences.getInt(
            "AUTO_SCAN_CART_TUTORIAL_COUNTER",
            0
        )
        sharedPreferences.edit {
            putInt(
                "AUTO_SCAN_CART_TUTORIAL_COUNTER",
                nbTutoAppearance + 1
            )
            putBoolean("AUTO_SCAN_CART_TUTORIAL_ALREADY_PLAYED", true)
        }
    }

    override fun removeItem(uid: String) {
        // Only stores the given uid under AIRSHIP_CART_ID, which getCartId and getSurveyResponse
        // read; no API call is made.
        sharedPreferences.edit {
            putString(
                "AIRSHIP_CART_ID",
                uid
            )
        }
    }

    override fun getQuantities(): Map<String, Int> {
        // Uses the cache only, so the map is empty until a cart has been fetched or saved after
        // start or refresh.
        return cart?.getProductsQuantities() ?: emptyMap()
    }

    override fun applyPromoCode(code: String): Single<BrirotiaCart> {
        // The code is sent as a single light item together with the unformatted default store id.
        return getCheckoutCart()
            .compose(removeIntervention())
            .compose(autoScanCartUpdateStatus(arrayOf("IN_PROGRESS"), "IN_PROGRESS"))
            .flatMap { auto ->
                service
                    .addProducts(
                        auto.uid,
                        storeManager.getDefaultStoreId(),
                        BrirotiaListCartItemLight(
                            listOf(
                                BrirotiaCartItemLight(code)
                            )
                        )
                    )
            }
            .compose(autoCartSave())
    }

    override fun observeStoreId(): Maybe<String> {
        // Emits the survey URL only when the whole days since the last survey exceed
        // nextSurveyInDays. With 7 configured, 7.5 days truncate to 7 and give empty, while 8 days
        // emit. A stored 0 makes the first survey always emit.
        return this.getSurveyResponse().flatMapMaybe { survey ->
            val now = DateTime.now().toDate().time
            val lastDate = lastSurveyDate
            if (TimeUnit.DAYS.convert(now - lastDate, TimeUnit.MILLISECONDS) > survey.nextSurveyInDays
            ) {
                // The date is recorded as soon as the URL is emitted, so the next survey waits the
                // full interval even if this one is never opened.
                lastSurveyDate = now
                Maybe.just(survey.url)
            } else {
                Maybe.empty()
            }
        }
    }

    override fun getCheckoutCart(): Single<BrirotiaCart> {
        // Once a cart is cached it is returned without a network call, so only the first call
        // after start or refresh fetches it.
        return if (cart.isNotNull()) {
            Single.just(cart)
        } else {
            getCartSummary()
        }
    }

    // Store id left-padded with zeros to three digits.
    private fun formatStoreId(): String {
        // For example, 7 becomes "007" and 1234 stays "1234"; a store id that is not numeric
        // throws NumberFormatException.
        return String.format("%03d", storeManager.getDefaultStoreId().toInt())
    }

    /**
     * Epoch milliseconds with 0 as default; refresh does not remove this key, so the survey
     * interval carries across carts.
     */
    private var lastSurveyDate: Long
        get() = sharedPreferences.getLong(
            "LAST_SURVEY_DATE",
            0
        )
        set(value) {
            sharedPreferences.edit { putLong("LAST_SURVEY_DATE", value) }
        }

    override fun getConfig(): BrirotiaConfig? {
        return config
    }

    override fun getCartSummary(): Single<BrirotiaCart> {
        // The stored id must be non-blank; a blank id fails at once with NoCartException and no
        // request is made.
        return if (getAutoScanCartId().isNotBlank()) {
            service
                .getCart(
                    getAutoScanCartId()
                )
                .compose(autoCartSave())
        } else {
            Single.error(NoCartException("There is no cart in progress, call createCart before"))
        }
    }

    /**
     * Every call in this class uses the default true, so each reply passing through it becomes the
     * cached cart, which is emitted to observers, and its uid becomes the stored cart id.
     */
    private fun autoCartSave(autoCartSave: Boolean = true): SingleTransformer<BrirotiaCart, BrirotiaCart> {
        return SingleTransformer { single ->
            single.map { auto ->
                if (autoCartSave) {
                    cart = auto
                    sharedPreferences.edit {
                        putString(
                            "AUTO_SCAN_CART_ID",
                            auto.uid
                        )
                    }
                }
                auto
            }
        }
    }

    companion object
}
