/*
 * Drives a location diagnostic screen by folding permission checks, location-settings checks,
 * in-store status and nearest-store lookups into one state object through reduceState. onCreate
 * calls checkLocalisation, which resets the GPS sub-state, probes location settings and subscribes
 * to in-store status. A successful probe leads through fetchGPSLocation to locationGranted, which
 * streams location fixes. Every subscription joins disposables, and the two long-lived streams
 * also keep their own handle so that a repeated call drops the old one first.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import android.Manifest
import android.location.Location
import android.util.Log
import com.google.android.gms.common.api.ResolvableApiException
import com.seltaro.galbeza.store.commons.managers.GeolocationEvent
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.LocationException
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreSearchContextFeature
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainCompletable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundCompletable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundObservable
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.Calendar

class GeolocDiagnosticPresenter(v: GeolocDiagnosticView,
                                val geolocationManager: GeolocationManager,
                                val storeManager: StoreManager,
                                val inStoreStatusManager: InStoreTracker
): StatefulPresenter<GeolocDiagnosticView,GeolocDiagnosticState>(v) {


    override fun initialState() = GeolocDiagnosticState()

    /**
     * Null until checkLocalisation first runs; it is kept so a later call can remove the previous
     * status stream from disposables before subscribing again.
     */
    private var inStoreStatusDisposable: Disposable? = null

    /**
     * Kept by locationGranted for the same reason, so that repeated grants leave only one location
     * stream.
     */
    private var locationUpdatesDisposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        checkLocalisation()
    }

    fun checkLocalisation(){
        // A fresh GpsState has every field null, so the status, closestStore and history from an
        // earlier check are cleared before the probe below sets a new status.
        reduceState {
            copy(contextStore = storeManager.getCurrentStore(),
                gps= GpsState()
            )
        }

        // On this path an error only becomes a status, and nothing asks for permission or
        // resolution. On success, fetchGPSLocation runs the same probe again before location
        // updates start.
        geolocationManager.suggestEnableGeolocation()
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(onError = { error ->
                reduceState {
                    copy(
                        gps = gps?.copy(status = when(error){
                            is LocationException.LocationPermissionDenied -> GPSStatus.Unauthorised
                            is ResolvableApiException -> GPSStatus.Unactivated
                            else -> GPSStatus.Unexpected
                        })
                    )
                }

            }, onComplete = {
                reduceState {
                    copy(
                        gps = gps?.copy(status = GPSStatus.Available)
                    )
                }
                fetchGPSLocation()
            })
            .addTo(disposables)

        // Without this, a second call would leave two status streams writing inStoreStatus and
        // bestStore.
        inStoreStatusDisposable?.let { disposables.remove(it) }
        inStoreStatusDisposable = inStoreStatusManager.observeStatus()
            .doOnNext {
                // inStoreStatus is written for every emission, before the switch to the main
                // thread, while bestStore changes only through the detail lookup below.
                reduceState { _ -> copy(inStoreStatus = it) }
            }
            .observeOnMainObservable()
            .flatMapMaybe {
                // Only a YES status looks up store details. A lookup error is logged and becomes
                // an empty result, so the status stream keeps running. Any other status emits
                // nothing, so bestStore keeps its last value until the next YES.
                if(it is IsInStoreStatus.YES) {
                    storeManager.getStoreDetail(it.store?.id).toMaybe()
                        .doOnError { e -> Log.e(logTag(), e.message ?: "Store detail lookup failed.") }
                        .onErrorComplete()
                } else {
                    Maybe.empty()
                }
            }
            .observeOnMainObservable()
            .subscribeBy(
                onError = {
                },
                onComplete = {
                    reduceState { copy(bestStore = null) }
                },
                onNext = {
                    reduceState { _ -> copy(bestStore = it) }
                }
            ).addTo(disposables)
    }

    fun fetchGPSLocation() {
        // Unlike checkLocalisation, each failure here also starts its remedy through the view; on
        // success, locationGranted starts the fix stream.
        geolocationManager.suggestEnableGeolocation()
            .subscribeOnBackgroundCompletable()
            .observeOnMainCompletable()
            .subscribeBy(onError = {
                when (it) {
                    is LocationException.LocationPermissionDenied -> {
                        reduceState {
                            copy(
                                gps = gps?.copy(status = GPSStatus.Unauthorised)
                            )
                        }
                        // Both fine and coarse location are requested together; the view owns the
                        // permission result.
                        view?.requestPermissions(arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION))
                    }
                    is ResolvableApiException -> {
                        reduceState {
                            copy(
                                gps = gps?.copy(status = GPSStatus.Unactivated)
                            )
                        }
                        // The resolvable exception is passed on whole, so the view can start the
                        // settings resolution it carries.
                        view?.onResolutionRequired(it)
                    }
                    else -> {
                        reduceState {
                            copy(
                                gps = gps?.copy(status = GPSStatus.Unexpected)
                            )
                        }
                        // Only the status records this case; nothing asks the user to act.
                        Log.e(logTag(), "Location settings are inadequate, and cannot be fixed here. Fix in Settings.")
                    }
                }
            },
                onComplete = {
                    locationGranted()
                }
            ).addTo(disposables)
    }

    /**
     * The chosen store is the first item in the order StoreManager returns, searched with the
     * SEARCH_STORES context.
     */
    fun findStoreByLocation(location: Location): Single<Store>{
        return storeManager.getNearestStores(location, StoreSearchContextFeature.SEARCH_STORES).map {
            // An empty result list makes first() throw, which fails the Single; locationGranted
            // skips that fix and keeps listening.
            it.items.first()
        }
    }

    fun locationGranted(){
        reduceState {
            copy(
                gps = gps?.copy(status = GPSStatus.Available)
            )
        }
        locationUpdatesDisposable?.let { disposables.remove(it) }
        // Only Found events get through. Each one is added to history, then starts a nearest-store
        // lookup whose errors are swallowed, so onError below sees only failures of the location
        // stream itself.
        locationUpdatesDisposable = geolocationManager.observeLocationUpdates()
            .subscribeOnBackgroundObservable()
            .filter { it is GeolocationEvent.Found }
            .switchMap {
                val location = (it as GeolocationEvent.Found).location
                reduceState {
                    // The map is copied instead of mutated, so the previous state keeps its own
                    // history. A location already present as a key has its time replaced, not
                    // added again.
                    val history = HashMap(gps?.history.orEmpty())
                    history.put(location, Calendar.getInstance().time)
                    copy(
                        gps = gps?.copy(
                            history = history
                        )
                    )
                }
                // A new fix cancels the pending lookup, so closestStore follows the latest fix.
                findStoreByLocation(location).toMaybe().onErrorComplete().toObservable()
            }
            .observeOnMainObservable()
            .subscribeBy(
                onError = {
                    Log.e(logTag(), it.message ?: "No location available.")
                },
                onNext = {
                    reduceState { _ ->
                        copy(
                            gps = gps?.copy(
                                closestStore = it
                            )
                        )
                    }

                }
            ).addTo(disposables)
    }

}
