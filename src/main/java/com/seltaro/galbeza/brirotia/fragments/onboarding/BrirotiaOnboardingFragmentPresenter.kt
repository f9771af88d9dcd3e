/*
 * Drives the onboarding screen that finds a store, checks geolocation and loads that store's
 * config, and turns the result into one screen state for the view. Three BehaviorSubjects hold
 * separate inputs: store info (chosen store and context store), config info (fetched config, the
 * store it belongs to and confirmation flags) and onboarding info (geolocation flags).
 * onViewCreated must run first. It wires store search, the geolocation check and the store context
 * into these subjects, fetches a config whenever the store info names a new store, and combines
 * config and onboarding info through computeState into the presenter state. The view-facing
 * methods feed the same subjects, and the new state follows from them.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding

import android.Manifest
import android.util.Log
import app.state.reduceState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.model.BrirotiaConfig
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.LocationException
import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

/**
 * Every subscription made here is added to the inherited disposables.
 */
internal class BrirotiaOnboardingFragmentPresenter(
    v: BrirotiaOnboardingView,
    private val isInStoreStatusManager: InStoreTracker,
    private val geolocationManager: GeolocationManager,
    val brirotiaManager: BrirotiaManager,
    val storeManager: StoreManager,
    val storeSearchHandler: StoreSearchGeoHandler,
) : StatefulPresenter<BrirotiaOnboardingView, BrirotiaOnboardingState>(v) {

    /**
     * The brirotia store is preset only when the tracker already reports YES at construction. The
     * context store comes from the current store context. Either may be null.
     */
    private val storesInfoSubject = BehaviorSubject.createDefault(
        BrirotiaStoresInfo(
            brirotiaStore = (isInStoreStatusManager.getStatus() as? IsInStoreStatus.YES)?.store,
            contextStore = storeManager.getCurrentStore()
        )
    )
    /**
     * Holds the last fetched config, configStore (the store it was fetched for), the confirmation
     * flags and the customer context copied from the store info; only the store-info subscription
     * in onViewCreated writes it.
     */
    private val configInfoSubject = BehaviorSubject.createDefault(BrirotiaConfigInformation())
    /**
     * Holds the geolocation step flags (waiting, enabled, skipped); listenToLocation,
     * skipGeolocationStep and the enabled check in onViewCreated write them.
     */
    private val onBoardingInfoSubject = BehaviorSubject.createDefault(BrirotiaOnBoardingInformation())

    /**
     * The state stays idle until the combined subjects produce the first computed state in
     * onViewCreated.
     */
    override fun initialState(): BrirotiaOnboardingState {
        return BrirotiaOnboardingState.IdleState
    }

    fun listenToLocation() {
        // The tracker is refreshed before its status is observed. UNKNOWN values are dropped, a
        // status must stay unchanged for 3 seconds to pass debounce, and only the first such
        // status is taken. The 10 second timeout counts from subscription, so a status first seen
        // after about 7 seconds is too late and ends in onError.
        isInStoreStatusManager.refresh()
        // On success the expiration is now plus geolocationCheckLifeTime minutes; for example, 30
        // becomes 1,800,000 ms, and with no config it is 0, so the expiration is now. A YES status
        // with a store sets the brirotia store, which can start a config fetch. On timeout or
        // error the step is marked skipped and geolocation is counted as enabled, so computeState
        // moves past the geolocation suggestion.
        isInStoreStatusManager.observeStatus()
            .subscribeOnBackgroundObservable()
            .filter { it != IsInStoreStatus.UNKNOWN }
            .debounce(3L, TimeUnit.SECONDS)
            .firstElement()
            .timeout(10L, TimeUnit.SECONDS)
            .observeOnMainMaybe()
            .doOnSubscribe { onBoardingInfoSubject.reduceState { onboardingInfo: BrirotiaOnBoardingInformation -> onboardingInfo.copy(isWaitingForLocation = true) } }
            .subscribeBy(
                onSuccess = {
                    val lifeTime = (configInfoSubject.value?.config?.featureAccess?.geolocationCheckLifeTime ?: 0).toLong()
                    val expiration = DateTime.now().toDate().time + TimeUnit.MILLISECONDS.convert(lifeTime, TimeUnit.MINUTES)
                    brirotiaManager.setExpiration(expiration)
                    onBoardingInfoSubject.reduceState { onboardingInfo: BrirotiaOnBoardingInformation -> onboardingInfo.copy(isWaitingForLocation = false, isGeolocationEnabled = true) }
                    if (it is IsInStoreStatus.YES && it.store != null)
                        storesInfoSubject.reduceState { storesInfo: BrirotiaStoresInfo -> storesInfo.copy(brirotiaStore = it.store) }
                },
                onError = {
                    onBoardingInfoSubject.reduceState { onboardingInfo: BrirotiaOnBoardingInformation -> onboardingInfo.copy(hasSkippedGeolocation = true, isWaitingForLocation = false, isGeolocationEnabled = true) }
                }
            )
            .addTo(disposables)
    }

    /**
     * fromPermissionResult is passed on as the retry flag for resolvable errors. A completed
     * suggestion starts listenToLocation. A denied permission asks the view for fine and coarse
     * location, and a ResolvableApiException is handed to the view to show the settings
     * resolution. View calls are skipped when no view is attached.
     */
    fun requestGeolocation(
        fromPermissionResult: Boolean = false
    ) {
        trackEvent(BrirotiaEvent.TUTORIAL_SUGGEST_GEOLOC_CLICK)
        geolocationManager
            .suggestEnableGeolocation(shouldRetryOnResolvableApiException = fromPermissionResult)
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(
                onError = {
                    when (it) {
                        is LocationException.LocationPermissionDenied -> view?.requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        )
                        is ResolvableApiException -> {
                            view?.showLocationSettingsResolution(it)
                        }
                        else -> Unit.also {
                            // Other errors are only logged and leave every subject unchanged, so
                            // the screen keeps its current state.
                            Log.e(
                                logTag,
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            )
                        }
                    }
                },
                onComplete = {
                    listenToLocation()
                }
            )
            .addTo(disposables)
    }
    /**
     * The store becomes both the brirotia store and the context store, so their ids match and
     * hasGoodContextStore is true. With a config loaded and the store open, computeState then
     * reaches LocationDeniedState. The store manager receives the store with the given zip code
     * and position.
     */
    fun saveStoreContextualisation(store: Store, zipCode: String?, latLong: LatLng?) {
        storesInfoSubject.reduceState { storesInfo ->
            storesInfo.copy(brirotiaStore = store, contextStore = store)
        }
        storeManager.updateStoreContext(store, zipCode, latLong)

    }
    /**
     * With no context store yet, the chosen store becomes the context too. Otherwise only the
     * brirotia store changes, and the zip code and position are kept for StoreWithLocation.
     */
    fun selectAndSaveStore(store: Store, zipCode: String?, latLong: LatLng?) {
        when (storeManager.getCurrentStore()) {
            null -> saveStoreContextualisation(store, zipCode, latLong)
            else -> setBrirotiaStore(store, zipCode, latLong)
        }
    }

    /**
     * The store manager and the context store are left untouched. When the ids differ,
     * hasGoodContextStore is false, and once a config loads for an open store, computeState yields
     * StoreWithLocation carrying this zip code and position.
     */
    private fun setBrirotiaStore(store: Store, zipCode: String?, latLong: LatLng?) {
        storesInfoSubject.reduceState { storesInfo ->
            storesInfo.copy(
                brirotiaStore = store,
                customerContextZipCode = zipCode,
                customerContextLatLong = latLong
            )
        }
    }

    // True while the last geolocation check is still within its lifetime.
    fun isGeolocationExpired(): Boolean {
        // computeState shows the geolocation suggestion only while this returns false.
        return DateTime.now().toDate().time < brirotiaManager.getLastUpdate()
    }

    fun skipGeolocationStep() {
        trackEvent(BrirotiaEvent.TUTORIAL_SKIP_GEOLOC_CLICK)
        // Marking the step skipped takes computeState past the geolocation branch even while
        // geolocation is disabled.
        onBoardingInfoSubject.reduceState { onboardingInfo: BrirotiaOnBoardingInformation -> onboardingInfo.copy(hasSkippedGeolocation = true) }
    }

    /**
     * Branches are tried in order, so a config fetch in progress hides everything else. Example:
     * not fetching, geolocation disabled, isGeolocationExpired false and not skipped gives
     * StoreLoadingState, with geolocationMandatory false when the config is null.
     */
    private fun computeState(
        store: Store?,
        isFetchingConfig: Boolean,
        config: BrirotiaConfig?,
        hasConfirmedStore: Boolean,
        hasGoodContextStore: Boolean,
        hasSkippedGeolocation: Boolean,
        isGeolocationEnabled: Boolean,
        isWaitingForLocation: Boolean,
        customerContextZipCode: String?,
        customerContextLatLong: LatLng?,
    ) = when {
        isFetchingConfig -> BrirotiaOnboardingState.IdleState
        !isGeolocationEnabled && !isGeolocationExpired() && !hasSkippedGeolocation -> BrirotiaOnboardingState.StoreLoadingState(
            store, isWaitingForLocation, config?.featureAccess?.geolocationMandatory ?: false
        ).also {
            trackScreen2(BrirotiaPage.TUTORIAL_SUGGEST_GEOLOC)
        }
        // A store counts as confirmed only when a brirotia store is set. The store here is the
        // one the current config was fetched for.
        hasConfirmedStore && store != null -> when {
            // A failed fetch stores a null config with configStore still set, so a confirmed store
            // whose fetch failed lands here.
            config == null -> {
                trackScreen2(BrirotiaPage.NOT_AVAILABLE)
                BrirotiaOnboardingState.StoreChangedState(store)
            }
            // Opening hours are checked only once a config exists for the store.
            !store.isOpenedNow() -> {
                trackScreen2(BrirotiaPage.STORE_CLOSED)
                BrirotiaOnboardingState.StoreFoundState(store)
            }
            // The confirmed brirotia store differs from the context store.
            !hasGoodContextStore -> {
                trackEvent(BrirotiaEvent.STORE_CONFIRMATION_CHANGE_STORE_CLICK)
                BrirotiaOnboardingState.StoreWithLocation(
                    store,
                    customerContextZipCode,
                    customerContextLatLong
                )
            }
            else -> BrirotiaOnboardingState.LocationDeniedState
        }
        else -> BrirotiaOnboardingState.NoStoreFoundState
    }

    /**
     * Sources are wired first, then the store-info to config pipeline, then the combined state.
     * Because BehaviorSubjects replay their current value, each subscription starts from the
     * current value.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        storeSearchHandler.init(
            onStoreSelected = { store, zipCode, latLong ->
                if (store.type != StoreType.Concept) {
                    selectAndSaveStore(store, zipCode, latLong)
                }
            }
        )

        // A failed check counts as geolocation disabled.
        geolocationManager.isGeolocationEnabled()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribeBy(
                onError = {
                    onBoardingInfoSubject.reduceState { onboardingInfo: BrirotiaOnBoardingInformation -> onboardingInfo.copy(isGeolocationEnabled = false) }
                },
                onSuccess = {
                    onBoardingInfoSubject.reduceState { onboardingInfo: BrirotiaOnBoardingInformation -> onboardingInfo.copy(isGeolocationEnabled = it) }
                }
            )
            .addTo(disposables)

        // Only ValidStore results update the context store, and other results are ignored. An
        // error is logged and ends this subscription, so later context changes are no longer
        // received.
        storeManager.observeStoreContext()
            .observeOnMainObservable()
            .subscribeBy(
                onError = { Log.e(logTag, "An error occurred while we got the store", it) },
                onNext = { result ->
                    if (result is StoreLookupResult.ValidStore) {
                        storesInfoSubject.reduceState { it.copy(contextStore = result.store) }
                    }
                }
            )
            .addTo(disposables)

        // A non-null context store is pushed back to the store manager, with no zip code or
        // position, when its id differs from the manager's current store. The id check stops the
        // update from repeating once the manager holds that store.
        storesInfoSubject
            .flatMapMaybe { storesInfo ->
                val contextStore = storesInfo.contextStore
                when {
                    contextStore == null -> Maybe.empty()
                    else -> Maybe.just(contextStore)
                }
            }
            .subscribeOnBackgroundObservable()
            .observeOnMainObservable()
            .subscribeBy(
                onNext = { store ->
                    if (store.id != this.storeManager.getCurrentStore()?.id)
                        this.storeManager.updateStoreContext(store, null, null)
                }
            ).addTo(disposables)

        // Prefers the brirotia store and falls back to the context store. distinctUntilChanged
        // stops identical store info from starting another fetch.
        storesInfoSubject
            .observeOnMainObservable()
            .distinctUntilChanged()
            .subscribeBy(
                onNext = { storesInfo ->
                    val store = (storesInfo.brirotiaStore ?: storesInfo.contextStore)
                    val storeId = store?.id
                    if (store == null || storeId == null) {
                        // With no store, only the fetch flag is cleared, and config and
                        // configStore keep their previous values.
                        configInfoSubject.reduceState { it.copy(isFetchingConfig = false) }
                    } else {
                        val isConfirmed = storesInfo.brirotiaStore.isNotNull()
                        // If no brirotia store is set, the store here is the context store with a
                        // non-null id, so this is false.
                        val good = storesInfo.brirotiaStore?.id == storesInfo.contextStore?.id
                        // The config already belongs to this store, so only the flags and customer
                        // context are refreshed and no fetch is made. For example, selecting the
                        // store whose config is already loaded as the brirotia store only sets
                        // hasConfirmedStore and hasGoodContextStore to true.
                        if (configInfoSubject.value?.configStore == store) {
                            configInfoSubject.reduceState {
                                it.copy(
                                    hasConfirmedStore = isConfirmed,
                                    hasGoodContextStore = good,
                                    customerContextZipCode = storesInfo.customerContextZipCode,
                                    customerContextLatLong = storesInfo.customerContextLatLong
                                )
                            }
                        } else {
                            // Setting isFetchingConfig on subscribe makes computeState return
                            // IdleState until the result arrives. Both outcomes record
                            // configStore, so later emissions for the same store take the no-fetch
                            // branch.
                            brirotiaManager.fetchConfig(storeId)
                                .observeOnMainSingle()
                                .subscribeOnBackgroundSingle()
                                .doOnSubscribe { configInfoSubject.reduceState { it.copy(isFetchingConfig = true) } }
                                .subscribeBy(
                                    onError = {
                                        configInfoSubject.reduceState {
                                            it.copy(
                                                isFetchingConfig = false,
                                                config = null,
                                                configStore = store,
                                                hasConfirmedStore = isConfirmed,
                                                hasGoodContextStore = good,
                                                customerContextZipCode = storesInfo.customerContextZipCode,
                                                customerContextLatLong = storesInfo.customerContextLatLong
                                            )
                                        }
                                    },
                                    onSuccess = { config ->
                                        configInfoSubject.reduceState {
                                            it.copy(
                                                isFetchingConfig = false,
                                                config = config,
                                                configStore = store,
                                                hasConfirmedStore = isConfirmed,
                                                hasGoodContextStore = good,
                                                customerContextZipCode = storesInfo.customerContextZipCode,
                                                customerContextLatLong = storesInfo.customerContextLatLong
                                            )
                                        }
                                    }
                                )
                                .addTo(disposables)
                        }
                    }
                }
            )
            .addTo(disposables)

        // combineLatest emits at once because both subjects start with default values, and again
        // whenever either one changes. distinctUntilChanged drops values equal to the previous
        // one, so equal copies do not recompute the state.
        Observable.combineLatest(
            configInfoSubject.distinctUntilChanged(),
            onBoardingInfoSubject.distinctUntilChanged()
        ) { configInfo, onBoardingInfo ->
            configInfo to onBoardingInfo
        }.subscribeBy(onNext = { (configInfo, onBoardingInfo) ->
            reduceState {
                computeState(
                    configInfo.configStore,
                    configInfo.isFetchingConfig,
                    configInfo.config,
                    configInfo.hasConfirmedStore,
                    configInfo.hasGoodContextStore,
                    onBoardingInfo.hasSkippedGeolocation,
                    onBoardingInfo.isGeolocationEnabled,
                    onBoardingInfo.isWaitingForLocation,
                    configInfo.customerContextZipCode,
                    configInfo.customerContextLatLong
                )
            }
        }).addTo(disposables)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The store search started in onViewCreated ends with the view; a new view starts it again.
        storeSearchHandler.clear()
    }
}
