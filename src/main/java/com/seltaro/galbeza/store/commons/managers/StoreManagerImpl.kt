/*
 * Keeps the app's main store and an optional temporary store, each persisted as JSON in shared
 * preferences and mirrored in a BehaviorSubject, and wraps the store API calls. The init block
 * restores both subjects from preferences, refreshes each restored store from the server, and
 * subscribes to observeStoreContext so that each context change updates the Crashlytics store key
 * and the store cookies. observeStoreContext prefers the temporary store until its midnight expiry
 * and otherwise follows the main store. For each valid store it fetches a customer context whose
 * postal code, main store and nearby stores are pushed to preferences, the request interceptor and
 * cookies. Most other methods forward to StoreApi with the country ISO code and an optional debug
 * date.
 */
package com.seltaro.galbeza.store.commons.managers

import android.location.Location
import android.util.Log
import android.webkit.CookieManager
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltaro.galbeza.store.model.Availability
import com.seltaro.galbeza.store.model.Banner
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.ContactUs
import com.seltaro.galbeza.store.model.CustomerContext
import com.seltaro.galbeza.store.model.EventsBanners
import com.seltaro.galbeza.store.model.OpeningStatus
import com.seltaro.galbeza.store.model.PagedResponse
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreCallError
import com.seltaro.galbeza.store.model.StoreCallErrorCode
import com.seltaro.galbeza.store.model.StoreSearchContextFeature
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.json.JsonParser
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo
import com.squareup.moshi.JsonDataException
import app.storecontext.resetStoreCookies
import app.storecontext.saveStoreContext
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.store.api.StoreApi

/**
 * geolocationManager is a plain constructor parameter, used only in init to keep lastLocation
 * current.
 */
class StoreManagerImpl(
    private val storeServiceReplat: StoreApi,
    geolocationManager: GeolocationManager,
    private val configManager: ConfigManager,
    private val sharedPreferences: SharedPreferencesManager,
    private val countryConfigManager: CountryConfigManager,
    private val environmentManager: EnvironmentManager,
    private val cookieManager: CookieManager,
    private val customerCentricInterceptor: CustomerContextInterceptor
) : StoreManager {

    /**
     * Main store stream, seeded in init and fed by updateStoreContext and clearStoreContext;
     * InvalidStore means no store is set.
     */
    private val _onStoreUpdateEvent: BehaviorSubject<StoreLookupResult>
    /**
     * Temporary store stream, fed by selectStore and reset to InvalidStore by clearTempStore;
     * observeStoreContext and getCurrentStore give it priority until it expires.
     */
    private val _onStoreTempUpdateEvent: BehaviorSubject<StoreLookupResult>
    /**
     * Holds the latest Found location and becomes null on any other geolocation event;
     * getNearestStores falls back to it.
     */
    private var lastLocation: Location? = null

    init {
        // If no JSON is stored or parsing throws, the let yields null and the elvis seeds
        // InvalidStore.
        _onStoreUpdateEvent = sharedPreferences.getString(KEY_STORE, null)?.let {
            try {
                val store = JsonParser.default.fromJson(it, Store::class.java)
                val zipCode = getSelectedStoreId()
                // The subject starts with the cached copy, so subscribers get a value at once; the
                // refreshed copy replaces it only if the ids match, and a failed refresh is only
                // logged, keeping the cached copy.
                BehaviorSubject.createDefault<StoreLookupResult>(StoreLookupResult.ValidStore(store, zipCode, null)).apply {
                    getStoreDetail(store.id)
                        .subscribeOnBackgroundSingle()
                        .observeOnMainSingle()
                        .subscribe({
                            if (store.id == it.id) {
                                onNext(StoreLookupResult.ValidStore(it, zipCode, null))
                            }
                        }, { error ->
                            Log.e(this.logTag(), "An Error occured while retrieving stores")
                        })
                }
            } catch (e: Exception) {
                null
            }
        } ?: BehaviorSubject.createDefault<StoreLookupResult>(StoreLookupResult.InvalidStore)

        // Same restore-then-refresh path for the temporary store; its expiry is not checked here
        // but later, by getCurrentStore and observeStoreContext.
        _onStoreTempUpdateEvent = sharedPreferences.getString(KEY_STORE_TEMP, null)?.let {
            try {
                val tempStore = JsonParser.default.fromJson(it, Store::class.java)
                val zipCode = getSelectedStoreId()
                BehaviorSubject.createDefault<StoreLookupResult>(StoreLookupResult.ValidStore(tempStore, zipCode, null)).apply {
                    getStoreDetail(tempStore.id)
                        .subscribeOnBackgroundSingle()
                        .observeOnMainSingle()
                        .subscribe({
                            if (tempStore.id == it.id) {
                                onNext(StoreLookupResult.ValidStore(it, zipCode, null))
                            }
                        }, { error ->
                            Log.e(this.logTag(), "An Error occured while retrieving stores")
                        })
                }
            } catch (e: Exception) {
                null
            }
        } ?: BehaviorSubject.createDefault<StoreLookupResult>(StoreLookupResult.InvalidStore)

        geolocationManager.observeLocationUpdates().subscribe {
            lastLocation = (it as? GeolocationEvent.Found)?.location
        }
        // Must come after both subjects are assigned, because observeStoreContext reads them; this
        // subscription also keeps the customer-context chain running from construction on.
        observeStoreContext().subscribe {
            if (it is StoreLookupResult.ValidStore) {
                it.store
            }
            // Uses the id persisted under KEY_STORE, not the emitted store, so while a temporary
            // store is active the Crashlytics key and cookies still carry the main store id.
            saveStoreId(getStoredStoreId())
            cookieManager.resetStoreCookies(
                environmentManager,
                getStoredStoreId()
            )
        }
    }

    override fun selectStore(store: Store) {
        sharedPreferences.edit {
            putString(KEY_STORE_TEMP, JsonParser.default.toJson(store))
            // The temporary store expires at the next midnight
            val calendar = Calendar.getInstance()
            // Worked example: selected at 15:30, the fields reset to 00:00:00.000 of that day,
            // then one day is added, giving the next midnight in epoch millis.
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            calendar.add(Calendar.DATE, 1)
            putLong(EXTRA_STORE_TEMP_DATETIME, calendar.time.time)
        }
        // Emitting here makes observeStoreContext switch to this store; the JSON saved above keeps
        // it across restarts until the expiry.
        _onStoreTempUpdateEvent.onNext(StoreLookupResult.ValidStore(store, getSelectedStoreId(), null))
    }

    override fun saveStoreContextualisation(
        storeId: String,
        zipCode: String?,
        latLng: LatLng?,
        storeType: StoreType
    ) {
        // Fire and forget: on success updateStoreContext runs on the background thread, and on
        // failure nothing changes apart from the log.
        storeServiceReplat.getStore(storeId, countryConfigManager.countryIsoCode2, storeType, getCustomTimePreference())
            .subscribeOnBackgroundSingle()
            .subscribe({ store ->
                updateStoreContext(store, zipCode, latLng)
            }, { error ->
                Log.e(this.logTag(), "An error occured while retrieving StoreDetail", error)
            })
    }

    override fun updateStoreContext(store: Store, zipCode: String?, latLng: LatLng?) {
        // Clearing the temporary store first makes observeStoreContext switch to the main subject,
        // which replays its old value before the new store is emitted below, so subscribers can
        // see the old store and then the new one.
        clearTempStore()
        saveStoreId(store.id)
        cookieManager.resetStoreCookies(environmentManager, store.id)
        sharedPreferences.edit {
            putString(KEY_STORE, JsonParser.default.toJson(store))
        }
        _onStoreUpdateEvent.onNext(StoreLookupResult.ValidStore(store, zipCode, latLng))
    }

    override fun clearStoreContext() {
        // KEY_STORE_TEMP is kept, but with its expiry removed getTempStoreExpiry returns 0, so any
        // remaining temporary store counts as expired at the next check.
        sharedPreferences.remove(KEY_STORE)
        sharedPreferences.remove(EXTRA_STORE_TEMP_DATETIME)
        sharedPreferences.remove(KEY_ZIPCODE)
        // Subscribers of observeStoreContext see this only while the temporary stream is invalid
        // or expired, since the switchMap follows the main subject only then.
        _onStoreUpdateEvent.onNext(StoreLookupResult.InvalidStore)
    }

    override fun getCurrentStore(): Store? {
        // Both values are read before any clearing, so an expired temporary store falls back to
        // the main store read here.
        val tempStore = (_onStoreTempUpdateEvent.value as? StoreLookupResult.ValidStore)?.store
        val currentStore = (_onStoreUpdateEvent.value as? StoreLookupResult.ValidStore)?.store
        if (tempStore != null) {
            // The comparison is strict, so a store whose expiry equals the current millisecond is
            // still returned.
            if (Calendar.getInstance().time.time > getTempStoreExpiry()) {
                clearTempStore()
            } else {
                return tempStore
            }
        }
        return currentStore
    }

    override fun observeStoreContext(): Observable<StoreLookupResult> =
        _onStoreTempUpdateEvent.switchMap<StoreLookupResult> {
            if (it is StoreLookupResult.InvalidStore) {
                _onStoreUpdateEvent
            } else {
                // Expiry is checked only when the temporary subject emits, including its replay on
                // subscription; if it expires while subscribed, the store stays current until the
                // next temporary emission.
                if (Calendar.getInstance().time.time > getTempStoreExpiry()) {
                    clearTempStore()
                    _onStoreUpdateEvent
                } else {
                    Observable.just(it)
                }
            }
        }.share()
            .flatMapSingle<Pair<StoreLookupResult, CustomerContext?>> { storeEvent ->
                if (storeEvent is StoreLookupResult.ValidStore) {
                    // For each valid store, asks for the customer context by store id, or an empty
                    // string when the id is null, and by the event's zip code.
                    storeServiceReplat
                        .getCustomerContext(storeEvent.store.id ?: "", zipCode = storeEvent.zipCode)
                        .subscribeOnBackgroundSingle()
                        .onErrorReturn {
                            // Only JSON mapping failures wrapped in a RetrofitException are
                            // reported; any other error falls back quietly to a context built from
                            // the store id alone.
                            if (it is RetrofitException && it.exception is JsonDataException) {
                                FirebaseCrashlytics.getInstance().recordException(it.exception)
                            }
                            CustomerContext(storeEvent.store.id ?: "", null, null)
                        }
                        .map<Pair<StoreLookupResult, CustomerContext?>> { customerContext ->
                            Pair(
                                storeEvent.copy(zipCode = customerContext.postalCode),
                                customerContext.takeIf { it.mainStore.isNotNullOrBlank() })
                        }
                        .onErrorReturn {
                            // Catches failures raised after the first fallback, such as in the map
                            // step, and reports them to Crashlytics before keeping the original
                            // event.
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Pair(
                                storeEvent, CustomerContext(storeEvent.store.id ?: "", null, null)
                            )
                        }
                } else {
                    // For InvalidStore the context is null, so saveCustomerContext below clears
                    // the saved postal code, the interceptor fields and the cookie context.
                    Single.just<Pair<StoreLookupResult, CustomerContext?>>(
                        Pair(
                            storeEvent,
                            null
                        )
                    )
                }
            }
            .map { customerCentricEvent: Pair<StoreLookupResult, CustomerContext?> ->
                saveCustomerContext(customerCentricEvent.second)

                // Only the store event goes downstream; the context side effects are already
                // applied by this point.
                customerCentricEvent.first
            }

    /**
     * Emitting InvalidStore makes observeStoreContext switch to the main store subject.
     */
    fun clearTempStore() {
        // Removing both the JSON and the expiry makes a restart seed the temporary subject with
        // InvalidStore.
        sharedPreferences.remove(KEY_STORE_TEMP)
        sharedPreferences.remove(EXTRA_STORE_TEMP_DATETIME)
        _onStoreTempUpdateEvent.onNext(StoreLookupResult.InvalidStore)
    }

    override suspend fun fetchStore(storeId: String?): Store =
        withContext(Dispatchers.IO) {
            // A null id fails with a Throwable without any network call.
            storeId?.let {
                try {
                    storeServiceReplat.getStoreSuspend(storeId, countryConfigManager.countryIsoCode2, getCustomTimePreference())
                } catch (throwable: Throwable) {
                    // A store-not-found error for the id returned by getDefaultStoreId clears the
                    // whole store context before rethrowing; other errors pass through unchanged.
                    if (throwable.isStoreNotFoundErrorOf() && storeId == getDefaultStoreId()) {
                        clearStoreContext()
                    }
                    throw throwable
                }
            } ?: throw Throwable("Invalid StoreId")
        }

    /**
     * doOnError only adds the side effect, so the error still reaches the subscriber; init calls
     * this with one argument and relies on the default storeType.
     */
    override fun getStoreDetail(storeId: String?, storeType: StoreType): Single<Store> = storeId?.let {
        storeServiceReplat.getStore(storeId, countryConfigManager.countryIsoCode2, storeType, getCustomTimePreference())
            .doOnError { throwable ->
                if (throwable.isStoreNotFoundErrorOf() && storeId == getDefaultStoreId()) {
                    clearStoreContext()
                }
            }
    } ?: Single.error(Throwable("Invalid StoreId"))

    /**
     * A store without a type is refreshed as StoreType.Store.
     */
    override fun refreshStore(store: Store): Single<Store> =
        getStoreDetail(store.id, store.type ?: StoreType.Store)

    //region Store Service
    override fun getNearbyStores(
        latitude: Double,
        longitude: Double,
        page: Int,
        fromFeature: StoreSearchContextFeature
    ): Single<PagedResponse<Store>> = storeServiceReplat.getStoresByLatLng(
        latitude,
        longitude,
        page,
        countryConfigManager.countryIsoCode2,
        fromFeature,
        getCustomTimePreference()
    )

    override fun getNearestStores(
        location: Location?,
        fromFeature: StoreSearchContextFeature
    ): Single<PagedResponse<Store>> {
        // An explicit location wins over the last geolocation fix; with neither, the Single fails
        // without calling the API, and no page argument is passed.
        val coordinates = location ?: lastLocation
        return coordinates?.let {
            storeServiceReplat.getStoresByLatLng(
                latitute = coordinates.latitude,
                longitude = coordinates.longitude,
                countryISO = countryConfigManager.countryIsoCode2,
                fromFeature = fromFeature,
                specificDate = getCustomTimePreference()
            )
        } ?: Single.error(Exception("Unable to retreive current location"))
    }

    /**
     * A store with a null id yields an error Single; a missing type defaults to StoreType.Store.
     */
    override fun getOpeningStatus(store: Store): Single<OpeningStatus> =
        store.id?.let { storeId ->
            storeServiceReplat.getStoreOpeningStatus(
                storeId,
                countryConfigManager.countryIsoCode2,
                store.type ?: StoreType.Store,
                getCustomTimePreference()
            )
        } ?: Single.error(Throwable("Invalid StoreId"))

    override fun getStoresByZipCode(zipCode: String): Single<List<Store>> =
        storeServiceReplat.getStoresByZipCode(
            zipCode,
            countryConfigManager.countryIsoCode2,
            specificDate = getCustomTimePreference()
        )

    override fun getStoresByContext(fromFeature: StoreSearchContextFeature): Single<List<Store>> =
        storeServiceReplat.getStoresByCountry(
            countryConfigManager.countryIsoCode2,
            fromFeature,
            getCustomTimePreference()
        )

    /**
     * Unlike the store lookups, city search sends no debug date.
     */
    override fun searchCities(query: String): Single<List<City>> =
        storeServiceReplat.getCities(query, countryConfigManager.countryIsoCode2)

    override fun getStoreMap(
        storeId: String,
        imgHeight: Int?
    ): Single<GeolocationInfo> = storeServiceReplat.getStoreMapInfo(storeId, imgHeight)

    override fun getContactUs(storeId: String?): Single<ContactUs> =
        storeServiceReplat.getContactUsPage(storeId)

    override fun getAvailability(productId: String, storeId: String): Single<Availability> =
        storeServiceReplat.getProductAvailability(productId, storeId)

    override fun getProductAvailability(
        productId: String,
        latitude: Double,
        longitude: Double,
        page: Int
    ): Single<PagedResponse<Availability>> =
        storeServiceReplat.getProductAvailabilities(
            productId,
            latitude,
            longitude,
            page
        )

    /**
     * Uses getDefaultStoreId rather than the current or temporary store.
     */
    override fun getEventsBanners(): Single<EventsBanners> =
        storeServiceReplat.getEventsBanners(getDefaultStoreId())

    /**
     * Always asks for the loyalty banner in the homepage context.
     */
    override fun getInStoreBanner(inStore: Boolean?): Maybe<BannerBlock> =
        storeServiceReplat.getBanner(Banner.Type.LOYALTY.value, inStore, fromFeature = Banner.Context.HOMEPAGE)

    override fun getInStoreFeaturesBanner(
        inStore: Boolean?,
        storeId: String?,
        fromFeature: Banner.Context
    ): Maybe<BannerBlock> =
        storeServiceReplat.getBanner(
            bannerType = Banner.Type.IN_STORE.value,
            inStore = inStore,
            storeId = storeId,
            fromFeature = fromFeature
        )

    // endregion

    //region Utils

    override fun getSelectedStoreId(): String? = sharedPreferences.getString(KEY_ZIPCODE, null)

    /**
     * Reads only the persisted main store and ignores the temporary one; a parse exception here is
     * not caught.
     */
    private fun getStoredStoreId(): String? =
        sharedPreferences.getString(KEY_STORE, null)?.let { storeString ->
            JsonParser.default.fromJson(storeString, Store::class.java)?.id
        }

    /**
     * Fallback chain: the current store id, then the country config webStoreId, then an empty
     * string when the config or its id is null.
     */
    override fun getStoreId(): String = getCurrentStore()?.id
        ?: countryConfigManager.getConfig()?.webStoreId.orEmpty()

    /**
     * The literal label is returned whenever there is no current store, including after the
     * temporary store expires with no main store.
     */
    override fun getStoreName(): String = getCurrentStore()?.name ?: "En ligne"

    override fun reportError(storeId: String?, hasAddEmailOptIn: Boolean?, errorId: String?) {
        Log.w(this.logTag(), "Store error: storeId=$storeId, hasAddEmailOptIn=$hasAddEmailOptIn, errorId=$errorId")
    }

    /**
     * Returns a date only in debug builds with the setting on; a stored blank value becomes null,
     * so the API receives no specificDate.
     */
    private fun getCustomTimePreference(): String? =
        if ((sharedPreferences.getBoolean("settings_p_add_date_to_store_api_calls", false)) && BuildEnvironment.isDebug()) {
            sharedPreferences.getString("stored_custom_time_preference", "")
                .takeIf { !it.isNullOrBlank() }
        } else {
            null
        }

    /**
     * A missing key reads as 0, which any current time exceeds, so an absent expiry means expired.
     */
    private fun getTempStoreExpiry(): Long = sharedPreferences.getLong(EXTRA_STORE_TEMP_DATETIME, 0L)
    //endregion

    private fun Throwable.isStoreNotFoundErrorOf(): Boolean =
        JsonParser.default.fromJson(
            (this as? RetrofitException)?.body,
            StoreCallError::class.java
        ).run {
            (cause as? HttpException)?.code() == 404 && code == StoreCallErrorCode.STORE_NOT_FOUND
        }

    /**
     * Only sets the Crashlytics key; a null id is recorded as an empty string.
     */
    private fun saveStoreId(storeId: String?) {
        FirebaseCrashlytics.getInstance().setCustomKey("STORE_ID", storeId ?: "")
    }

    /**
     * A null context writes null under KEY_ZIPCODE, the value getSelectedStoreId reads back, and
     * clears the three interceptor fields.
     */
    fun saveCustomerContext(customerContext: CustomerContext?) {
        sharedPreferences.edit {
            putString(KEY_ZIPCODE, customerContext?.postalCode)
        }

        // The interceptor fields are overwritten on every observeStoreContext emission, so they
        // follow the latest store event.
        customerCentricInterceptor.mainStore = customerContext?.mainStore
        customerCentricInterceptor.nearbyStores = customerContext?.nearbyStores
        customerCentricInterceptor.postalCode = customerContext?.postalCode

        cookieManager.saveStoreContext(
            environmentManager,
            customerContext?.mainStore,
            customerContext?.nearbyStores,
            customerContext?.postalCode
        )
    }

    companion object {
        /**
         * JSON of the main store, read in init and by getStoredStoreId.
         */
        private const val KEY_STORE = "key_store"
        /**
         * JSON of the temporary store chosen through selectStore.
         */
        private const val KEY_STORE_TEMP = "key_store_temp"
        /**
         * Postal code from the last customer context, written by saveCustomerContext.
         */
        private const val KEY_ZIPCODE = "key_zipcode"
        /**
         * Expiry of the temporary store as epoch millis, set to the next midnight by selectStore.
         */
        private const val EXTRA_STORE_TEMP_DATETIME = "STORE_TEMP_DATETIME"
    }
}
