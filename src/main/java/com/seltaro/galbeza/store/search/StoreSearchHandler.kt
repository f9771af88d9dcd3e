/*
 * Drives a store search screen: it keeps a Compose state object that the UI reads, and fills it
 * from store, city and location lookups. The search inputs (chosen city, user location, previous
 * selection) live in a BehaviorSubject. They are mapped to an origin and a coordinate, and each
 * new coordinate, after a debounce, resets a paginator whose pages are merged into the state. init
 * must run first: it builds the paginator, subscribes to the origin and the store context, loads
 * the feature's stores and checks geolocation. The first store context result starts the location
 * listener, and clear disposes every subscription held in the composite.
 */
package com.seltaro.galbeza.store.search

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.garleno.analytics.features.instorexp.StorePage
import com.garleno.analytics.features.instorexp.StoreSearchCityClick
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.store.commons.managers.GeolocationEvent
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.LocationException
import com.seltaro.galbeza.store.commons.managers.StoreLookupResult
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreSearchContextFeature
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.result.Result
import io.reactivex.subjects.BehaviorSubject

/**
 * Each state change copies the current StoreSearchState and hands it to setUiState, so fields not
 * named in a copy call keep their values.
 */
open class StoreSearchHandler(
    private val context: Context,
    private val storeManager: StoreManager,
    private val geolocationManager: GeolocationManager
) {
    /**
     * Built in init in one of two forms, chosen by whether productId is given; selectStore later
     * passes its location to onStoreSelected.
     */
    private lateinit var paginator: StorePaginator<*>
    /**
     * Receives the refreshed store, the postal code of the chosen city and the paginator's
     * location.
     */
    private lateinit var onStoreSelected: (Store, String?, LatLng?) -> Unit
    lateinit var openStoreDetails: (Store, String?, LatLng?) -> Unit
    var productId: String? = null
    /**
     * The store context handler in init reads the init parameter of the same name, not this
     * property, so changing this property after init does not change that handler.
     */
    var selectedStoreId: String? = null
    private var excludedStoreTypes: List<StoreType> = emptyList()
    /**
     * Written only through setUiState.
     */
    val state = mutableStateOf(StoreSearchState())
    /**
     * Holds every subscription this class starts, so that clear can stop them all at once.
     */
    private val disposables = CompositeDisposable()
    // The one search-location subscription; each store context result replaces it.
    private var searchLocationSubscription: Disposable? = null
    /**
     * Created with a default value, so stateSubject.value is non-null from the start, which the !!
     * reads rely on.
     */
    private val stateSubject = BehaviorSubject.createDefault(SearchInfo())
    /**
     * The current store is read each time the subject emits and is not observed itself, so a
     * change to the current store alone triggers no new search.
     */
    private val searchSource = stateSubject.map { currentState ->
        val currentStoreLatLng = storeManager.getCurrentStore()?.storeInfo?.address?.coordinates?.let {
            // A coordinate counts only when both latitude and longitude are present; one null
            // makes the whole point absent.
            if (it.latitude != null && it.longitude != null) LatLng(it.latitude!!, it.longitude!!) else null
        }
        val selectedStoreLatLng = currentState.previousSelection?.storeInfo?.address?.coordinates?.let {
            if (it.latitude != null && it.longitude != null) LatLng(it.latitude!!, it.longitude!!) else null
        }
        val queryLatLng = currentState.searchLocation?.let {
            if (it.latitude != null && it.longitude != null) LatLng(it.latitude!!, it.longitude!!) else null
        }
        when {
            // Priority order: chosen city, then user location, then previous selection, then
            // current store. For example, a chosen city with coordinates wins over a location fix.
            queryLatLng != null -> SearchOrigin.Query to queryLatLng
            currentState.userLocation != null -> SearchOrigin.UserLocation to currentState.userLocation
            selectedStoreLatLng != null -> SearchOrigin.SelectedStore to selectedStoreLatLng
            currentStoreLatLng != null -> SearchOrigin.ContextStore to currentStoreLatLng
            else -> SearchOrigin.None to null
        }
    }

    /**
     * Origin and location are each deduplicated, so a new origin with the same coordinates does
     * not restart the store search. The location stays in its pair: RxJava 2 carries no null.
     */
    private val searchOrigin = searchSource.map { it.first }.distinctUntilChanged()

    /**
     * The first pair always passes; after that a pair passes only when its LatLng differs from the
     * last one passed, and two nulls count as equal.
     */
    private val searchLocation = searchSource.distinctUntilChanged { old, new -> old.second == new.second }

    /**
     * Passing null removes the city query, so the search falls back to the user location, then the
     * previous selection, then the current store.
     */
    fun updateSelectedCity(selectedCity: City?) {
        stateSubject.onNext(
            stateSubject.value!!.copy(searchLocation = selectedCity)
        )
    }

    private fun listenToSearchLocation() {
        // The 300 ms debounce collapses bursts of state changes, such as a city pick followed by a
        // location fix, into one search. A null location empties the list instead of fetching.
        // Each store context result calls this again: the previous subscription is removed first,
        // so one subscriber searches for each move.
        searchLocationSubscription?.let { disposables.remove(it) }
        searchLocationSubscription = searchLocation
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe { (_, location) ->
                if (location != null) {
                    // The new coordinate is handed to reset before the next page is requested.
                    paginator.reset(location)
                    paginator.loadNextItems()
                } else {
                    // With no origin there is nothing to search, so the list is shown as finished
                    // and empty instead of loading.
                    setUiState(
                        getState().copy(
                            apiState = Result.Success,
                            searchStores = emptyList()
                        )
                    )
                }
            }
            .addTo(disposables)
    }

    /**
     * Needs init to have run, since paginator is lateinit.
     */
    fun loadNextItems() {
        paginator.loadNextItems()
    }

    /**
     * Lets the UI dismiss the error that suggestEnableGeolocation stored.
     */
    fun clearGeolocationError() {
        setUiState(getState().copy(geolocationError = null))
    }

    fun resetDisplayErrorMessageState() {
        setUiState(getState().copy(displayErrorMessage = false))
    }

    /**
     * The only place that writes state.
     */
    private fun setUiState(uiState: StoreSearchState) {
        state.value = uiState
    }

    /**
     * Each call adds another location subscription. It is called from init when geolocation is
     * already on, and again after suggestEnableGeolocation completes.
     */
    private fun locationGranted() {
        setUiState(getState().copy(isMyLocationEnabled = true))
        geolocationManager.observeLocationUpdates()
            .subscribeOnBackgroundObservable()
            .filter { it is GeolocationEvent.Found }
            .map { (it as GeolocationEvent.Found).location }
            .timeout(10, TimeUnit.SECONDS)
            .observeOnMainObservable()
            .subscribeBy(
                onNext = { location ->
                    with(stateSubject.value!!) {
                        // A new fix outranks the previous selection and the current store but not
                        // a chosen city, and it starts a search only if the coordinates changed.
                        stateSubject.onNext(
                            copy(userLocation = LatLng(location.latitude, location.longitude))
                        )
                    }
                },
                onError = {
                    Log.e(
                        logTag(),
                        "An error occurred while we got the location",
                        it,
                    )
                },
            )
            .addTo(disposables)
    }

    /**
     * Asks geolocationManager to get location turned on. On success, location updates start; on
     * failure, the error is stored in geolocationError for the UI.
     */
    fun suggestEnableGeolocation() {
        geolocationManager.suggestEnableGeolocation()
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(
                onComplete = {
                    if (getState().searchStores.isEmpty()) {
                        // Shows loading only when there are no results yet, so an existing list
                        // stays visible while the first fix and search arrive.
                        setUiState(getState().copy(apiState = Result.Loading))
                    }
                    locationGranted()
                },
                onError = { it: Throwable ->
                    setUiState(getState().copy(geolocationError = it))
                    when (it) {
                        is LocationException.LocationPermissionDenied, is ResolvableApiException -> {
                        }

                        else -> Log.e(
                            logTag(),
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        )
                    }
                }
            )
            .addTo(disposables)
    }

    /**
     * Refreshes the store before handing it on, so onStoreSelected receives the refreshed details,
     * not the list item.
     */
    fun selectStore(store: Store) {
        val storeRefresh = storeManager
            .refreshStore(store)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                // apiState is Loading while the refresh runs. doOnEvent sets it to Success after
                // either success or error.
                setUiState(getState().copy(apiState = Result.Loading))
            }
        // doOnEvent runs before the subscriber's callbacks, so apiState is already Success when
        // onStoreSelected runs or the error is logged.
        storeRefresh.doOnEvent { _, _ ->
                setUiState(getState().copy(apiState = Result.Success))
            }
            .subscribeBy(
                onSuccess = {
                    onStoreSelected(it, stateSubject.value?.searchLocation?.postalCode, paginator.location)
                },
                onError = {
                    Log.e(
                        logTag(),
                        "An error occurred while we got the store details",
                        it,
                    )
                }
            )
            .addTo(disposables)
    }

    fun updateCitySearchDisplay(value: Boolean) {
        if (value) {
            // The analytics event is sent only when the city search opens, not when it closes.
            CustomerMobileSDK.analytics.sendEvent(StoreSearchCityClick(""))
        }
        setUiState(getState().copy(isSearching = value))
    }

    /**
     * The query is always stored for the text field. With 3 or more characters the cities are
     * searched; with fewer the list is cleared without a request. For example, "Pa" clears the
     * list and "Par" sends a request.
     */
    fun fetchCities(query: String) {
        setUiState(getState().copy(query = query))
        if (query.length >= MIN_QUERY_LENGTH) {
            storeManager.searchCities(query)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribeBy(
                    onSuccess = { cities ->
                        setUiState(
                            getState().copy(
                                cities = cities,
                            )
                        )
                    },
                    onError = {

                    }
                )
                .addTo(disposables)
        } else {
            // onError does nothing, so a failed lookup leaves the earlier cities in place. This
            // short-query branch is the only other path that empties them.
            setUiState(getState().copy(cities = emptyList()))
        }
    }

    fun getState(): StoreSearchState {
        return state.value
    }

    /**
     * Must run before loadNextItems, selectStore, or a location emission. paginator and
     * onStoreSelected are lateinit and throw until assigned here.
     */
    fun init(
        productId: String? = null,
        fromFeature: StoreSearchContextFeature = StoreSearchContextFeature.DEFAULT,
        selectedStoreId: String? = null,
        storeType: StoreType = StoreType.Store,
        onStoreSelected: (Store, String?, LatLng?) -> Unit,
        openStoreDetails: (Store, String?, LatLng?) -> Unit = { _, _, _ -> },
        excludedStoreType: List<StoreType> = listOf(StoreType.Concept),
    ) {
        this.productId = productId
        this.selectedStoreId = selectedStoreId
        this.onStoreSelected = onStoreSelected
        this.openStoreDetails = openStoreDetails
        this.excludedStoreTypes = excludedStoreType
        // With a product, the search lists that product's availability near the origin; without
        // one, it lists nearby stores. Both forms drop the store types in excludedStoreType, which
        // by default is Concept.
        if (productId != null) {
            paginator = StorePaginator(
                compositeDisposable = disposables,
                onRequest = { searchLocation, page ->
                    storeManager.getProductAvailability(
                        productId,
                        searchLocation.latitude,
                        searchLocation.longitude,
                        page = page,
                    )
                        .map {
                            // An availability with no store has a null type, which is not in the
                            // list, so it is kept by this filter.
                            it.copy(
                                items = it.items.filter { availability ->
                                    availability.store?.type !in excludedStoreType
                                }
                            )
                        }
                },
                onLoadUpdated = { hasReset ->
                    setUiState(getState().copy(isFetchingStores = hasReset))
                },
                onSuccess = { response, currentPage ->
                    val page = response.metadata
                    val updatedStores = if (page?.page == 1) {
                        // Page 1 replaces the list and later pages append to it. When metadata is
                        // null, the page check fails, so results are appended.
                        emptyList()
                    } else {
                        // hasReachedEnd below compares the requested page with the page count. For
                        // example, nbPage 3 and currentPage 4 gives true. With no metadata the
                        // count is 0, so any page of 1 or more ends paging.
                        getState().searchStores
                    }
                    setUiState(
                        getState().copy(
                            apiState = Result.Success,
                            hasReachedEnd = currentPage > (page?.nbPage ?: 0),
                            searchStores = updatedStores + response.items.mapNotNull { availability ->
                                availability.fromAvailability(
                                    context
                                )
                            }
                        )
                    )
                },
                onError = { error ->
                    setUiState(getState().copy(apiState = Result.Error(error.message ?: "")))
                }
            )
        } else {
            // Each store is mapped with the searchOrigin in state at the time of mapping, so the
            // list reflects the origin of the search that produced it.
            paginator = StorePaginator(
                compositeDisposable = disposables,
                onRequest = { searchLocation, page ->
                    storeManager.getNearbyStores(
                        searchLocation.latitude,
                        searchLocation.longitude,
                        page = page,
                        fromFeature = fromFeature
                    ).map {
                        it.copy(
                            items = it.items.filter { store ->
                                store.type !in excludedStoreType
                            }
                        )
                    }
                },
                onLoadUpdated = { hasReset ->
                    setUiState(getState().copy(isFetchingStores = hasReset))
                },
                onSuccess = { response, currentPage ->
                    val page = response.metadata
                    val updatedStores = if (page?.page == 1) {
                        emptyList()
                    } else {
                        getState().searchStores
                    }
                    setUiState(
                        getState().copy(
                            apiState = Result.Success,
                            hasReachedEnd = currentPage > (page?.nbPage ?: 0),
                            searchStores = updatedStores + response.items.map { store ->
                                store.fromStore(
                                    context,
                                    getState().searchOrigin
                                )
                            }
                        )
                    )
                },
                onError = { error ->
                    setUiState(getState().copy(apiState = Result.Error(error.message ?: "")))
                }
            )
        }
        // Sends the screen-tracking event on each init call.
        CustomerMobileSDK.analytics.trackScreen(StorePage.STORE_SEARCH)
        // The origin reaches the UI state at once, without the 300 ms debounce that delays the
        // search itself.
        searchOrigin
            .subscribe { origin ->
                setUiState(getState().copy(searchOrigin = origin))
            }
            .addTo(disposables)
        // Each branch ends by calling listenToSearchLocation, so no store search starts until the
        // store context emits once. The call also swaps the listener each time the context emits
        // again.
        storeManager.observeStoreContext()
            .subscribe { validatedStore ->
                if (validatedStore is StoreLookupResult.ValidStore && selectedStoreId != null) {
                    // The first branch runs when an explicit store was selected. Its details
                    // become previousSelection in the subject, which makes that store a search
                    // origin.
                    storeManager.getStoreDetail(selectedStoreId, storeType)
                        .subscribeOnBackgroundSingle()
                        .subscribeBy(
                            onSuccess = { store ->
                                if (selectedStoreId == storeManager.getDefaultStoreId()) {
                                    setUiState(
                                        getState().copy(
                                            contextStore = store.fromStore(
                                                context,
                                                getState().searchOrigin
                                            ),
                                            previousSelection = null
                                        )
                                    )
                                } else {
                                    setUiState(
                                        getState().copy(
                                            previousSelection = store.fromStore(
                                                context,
                                                getState().searchOrigin
                                            )
                                        )
                                    )
                                }
                                stateSubject.onNext(
                                    stateSubject.value!!.copy(previousSelection = store)
                                )
                                listenToSearchLocation()
                            },
                            onError = {
                                listenToSearchLocation()
                            }
                        )
                        .addTo(disposables)
                } else if (validatedStore is StoreLookupResult.ValidStore && productId != null) {
                    // The second branch runs for a product with a valid store and no explicit
                    // store. A store without an id is sent as an empty id.
                    storeManager.getAvailability(
                        productId,
                        validatedStore.store.id ?: ""
                    )
                        .subscribeOnBackgroundSingle()
                        .subscribeBy(
                            onSuccess = { availability ->
                                stateSubject.onNext(
                                    stateSubject.value!!.copy(previousSelection = null)
                                )
                                setUiState(
                                    getState().copy(
                                        contextStore = availability.copy(
                                            store = validatedStore.store
                                        ).fromAvailability(context),
                                        previousSelection = null
                                    )
                                )
                                listenToSearchLocation()
                            },
                            onError = {
                                Log.e(
                                    logTag(),
                                    "An error occurred while we got the product availabilities",
                                    it,
                                )
                                listenToSearchLocation()
                            }
                        )
                        .addTo(disposables)
                } else {
                    // Reached when the context is not a valid store, or is valid with neither a
                    // selected store nor a product. The previous selection is cleared, and the
                    // context store is shown only when valid.
                    stateSubject.onNext(stateSubject.value!!.copy(previousSelection = null))
                    setUiState(
                        getState().copy(
                            contextStore = (validatedStore as? StoreLookupResult.ValidStore)?.store?.let {
                                it.fromStore(
                                    context,
                                    getState().searchOrigin
                                )
                            },
                            previousSelection = null
                        )
                    )
                    listenToSearchLocation()
                }
            }
            .addTo(disposables)
        // Loads every store for the feature into allStores, separately from the paginated search.
        // A failure is only logged and leaves allStores unchanged.
        storeManager.getStoresByContext(fromFeature)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribeBy(
                onSuccess = { storeList ->
                    setUiState(getState().copy(allStores = storeList.map { store ->
                        store.fromStore(
                            context,
                            getState().searchOrigin
                        )
                    }))
                },
                onError = {
                    Log.e(
                        logTag(),
                        "An error occurred while we got all the bu stores",
                        it,
                    )
                }
            )
            .addTo(disposables)
        // When geolocation is already on, location updates start without a prompt; when it is off,
        // the UI is told so through isMyLocationEnabled.
        geolocationManager.isGeolocationEnabled()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribeBy(
                onSuccess = {
                    if (!it) {
                        setUiState(getState().copy(isMyLocationEnabled = false))
                    } else {
                        locationGranted()
                    }
                } ,
            )
            .addTo(disposables)
    }

    /**
     * Stops what init and the later calls started (location updates, requests, subscriptions). The
     * screen calls it when it stops or goes; init starts them again.
     */
    fun clear() {
        // clear() disposes the subscriptions in the composite but leaves it usable. stateSubject
        // keeps its last value, so after a new init the latest inputs are replayed to the new
        // location listener, which searches them again.
        disposables.clear()
    }

    /**
     * The city's label goes through fetchCities, which fills the query field and refreshes the
     * suggestions. A null city gives an empty query, which clears the suggestions.
     */
    fun onCitySelected(it: City?) {
        updateSelectedCity(it)
        val nameInput = it?.let { city ->
            listOf(city.cityName, city.postalCode)
                .joinToString(", ")
                .ifBlank { null }
                ?: city.city
        }
        fetchCities(nameInput.orEmpty())
        // The city search closes only when a city was actually chosen.
        if (it.isNotNull()) updateCitySearchDisplay(false)
    }

    /**
     * Unlike selectStore, this passes the chosen city's coordinates rather than the paginator's
     * last location, or null when there is no city or its coordinates are incomplete.
     */
    fun openDetails(store: Store) {
        val location = stateSubject.value?.searchLocation?.let { searchLocation ->
            if(searchLocation.latitude != null && searchLocation.longitude != null) {
                LatLng(searchLocation.latitude!!, searchLocation.longitude!!)
            } else {
                null
            }
        }
        this.openStoreDetails(store, stateSubject.value?.searchLocation?.postalCode, location)
    }

    private companion object {
        /**
         * Queries shorter than this are not sent; fetchCities clears the suggestion list instead.
         */
        const val MIN_QUERY_LENGTH = 3
    }
}
