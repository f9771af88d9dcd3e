/*
 * Decides whether the user is inside a store from three inputs: location fixes, a stored in-store
 * flag, and a store choice saved with an expiry. Fixes come from LocationManager, sampled for five
 * seconds per refresh, and from GeolocationManager. Each fix is matched to the nearest store and
 * pushed into statusSubject, and YES and NO results are also persisted via setStore. Readers see
 * that subject through a layer where a set flag forces YES for the current store, and through a
 * Boolean layer that also enforces the expiry. Construction starts sampling and restores a saved
 * store, while pause and resume stop and restart it.
 */
package com.seltaro.galbeza.store.instore

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.seltaro.galbeza.R
import com.seltaro.galbeza.store.commons.managers.GeolocationEvent
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.instore.model.IsInStoreStatus.YES
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.core.utils.PreferenceUtils
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

import app.storecontext.distanceToStore

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime

class IsInStoreStatusManagerImpl(
    private val context: Context,
    private val storeManager: StoreManager,
    geolocationManager: GeolocationManager,
    private val configManager: ConfigManager,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val countryConfigManager: CountryConfigManager
) : InStoreTracker {

    private var locationManager: LocationManager? = null

    private var status: IsInStoreStatus? = null

    /**
     * Holds the raw detection result and starts at UNKNOWN, so each new subscriber gets a value at
     * once.
     */
    private val statusSubject = BehaviorSubject.createDefault<IsInStoreStatus>(IsInStoreStatus.UNKNOWN)
    override fun observeStatus(): Observable<IsInStoreStatus> = isInStoreStatusLive

    /**
     * Must stay above isInStoreLive, whose initializer reads it through observeStatus. The flag is
     * read on each emission, so toggling the flag alone emits nothing.
     */
    private val isInStoreStatusLive = statusSubject
        .map { if (isInStoreFlagSet()) YES(storeManager.getCurrentStore()) else it }
        .distinctUntilChanged()

    /**
     * Computing isStatusInStore here can call resetInStore, which pushes UNKNOWN back into
     * statusSubject.
     */
    private val isInStoreLive = observeStatus()
        .map { isStatusInStore(it) }
        .distinctUntilChanged()

    /**
     * Runs after the property initializers. A store id saved earlier is reloaded and emitted as
     * YES without waiting for a fix, and errors while loading it are only logged.
     */
    init {
        start()

        geolocationManager.observeLocationUpdates()
            .subscribe {
                if (it is GeolocationEvent.Found) {
                    onLocationChanged(it.location)
                }
            }

        // Init store status
        getInStoreId()?.also { storeId ->
            storeManager.getStoreDetail(storeId)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .subscribeBy(
                    onError = { error ->
                        Log.e(logTag(), "init: getStoreDetail error", error)
                    },
                    onSuccess = { store ->
                        statusSubject.onNext(YES(store))
                    }
                )
        }
    }

    /**
     * Get the status from the user position and his/her state
     */
    fun getInStoreStatus(location: Location): Single<IsInStoreStatus> {
        // Only the first store of the nearest-stores page is considered.
        return storeManager.getNearestStores(location).flatMap { storesPage ->
            Log.i(logTag(), "getStoresByLatLng()")

            val store = storesPage.items.firstOrNull()
            val distanceMeters = store.distanceToStore(location)

            // Gives UNKNOWN rather than NO, so the saved store survives.
            if (distanceMeters == null) {
                Log.i(logTag(), "IsInStoreStatus.UNKNOWN")
                Single.just(IsInStoreStatus.UNKNOWN)
            } else if (distanceMeters <= loadNearStoreDistance() && store != null) {
                Log.i(logTag(), "IsInStoreStatus.YES")
                Single.just(YES(store))
            } else {
                Log.i(logTag(), "IsInStoreStatus.NO")
                Single.just(IsInStoreStatus.NO)
            }
        }
    }

    /**
     * Parsed with toFloat inside the flatMap, so a non-numeric config value makes the Single fail
     * and onLocationChanged emits UNKNOWN.
     */
    fun loadNearStoreDistance(): Float =
        configManager.getConfigField("HOME_MINIMUM_DISTANCE_NEAR_THE_STORE", "0.5").toFloat()

    override fun isAvailable(): Boolean {
        val key = sharedPreferencesManager.getString(DETECTED_STORE_DIALOG, null)
        return key.isNotNull()
    }

    /**
     * Clears the saved store, its expiry and DETECTED_STORE_DIALOG, then emits UNKNOWN.
     */
    fun resetInStore() {
        setInStorePreference(null)
        onError(null)
        statusSubject.onNext(IsInStoreStatus.UNKNOWN)
    }

    /**
     * The expiry is now plus the country's in-store duration; for example, 30 minutes adds
     * 1,800,000 ms. With no duration configured the expiry is now, so it lapses almost at once. A
     * null id removes the expiry.
     */
    fun setInStorePreference(storeId: String?) {
        sharedPreferencesManager.edit {
            putString(IN_STORE_ID, storeId)
            if (storeId.isNotNull()) {
                val minutes =
                    countryConfigManager.getConfig()?.geolocation?.inStoreModeDurationInMinutes ?: 0
                val minutesToMs = TimeUnit.MILLISECONDS.convert(minutes.toLong(), TimeUnit.MINUTES)
                putLong(IN_STORE_DATETIME, DateTime.now().toDate().time + minutesToMs)
            } else {
                remove(IN_STORE_DATETIME)
            }
        }
    }

    /**
     * Read through PreferenceUtils rather than sharedPreferencesManager, and when true every
     * status read reports in store.
     */
    fun isInStoreFlagSet(): Boolean {
        return PreferenceUtils.getBoolean(
            context,
            context.getString(R.string.in_store_key),
            false
        )
    }

    fun stopLocationUpdates() {
        Log.i(logTag(), "stop()")
        locationManager?.removeUpdates(this)
    }

    /**
     * A NO result also clears the saved store and its expiry.
     */
    override fun setStore(store: Store?) {
        setInStorePreference(store?.id)
        if (store != null) {
            statusSubject.onNext(YES(store))
        } else {
            statusSubject.onNext(IsInStoreStatus.NO)
        }
    }

    fun getInStoreId(): String? = sharedPreferencesManager.getString(IN_STORE_ID, null)
    override fun observeLoading(): Observable<Boolean> = isInStoreLive

    /**
     * Pausing ends sampling, and resuming starts a new five-second window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onAppBackgrounded() {
        stopLocationUpdates()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onAppForegrounded() {
        start()
    }

    /**
     * An UNKNOWN result, including one from a lookup error, only updates the subject and keeps any
     * saved store. YES and NO go through setStore, which persists or clears the store.
     */
    @SuppressLint("CheckResult")
    override fun onLocationChanged(location: Location) {
        Log.i(logTag(), "onLocationChanged(): $location")
        getInStoreStatus(location)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe({
                if (it is IsInStoreStatus.UNKNOWN) {
                    statusSubject.onNext(it)
                } else {
                    setStore((it as? YES)?.store)
                }
                status = getStatus()
            }, {
                Log.i(logTag(), "IsInStoreStatus.UNKNOWN")
                statusSubject.onNext(IsInStoreStatus.UNKNOWN)
                status = getStatus()
            })
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, statusCode: Int, extras: Bundle?) {
    }

    /**
     * Stores or removes the DETECTED_STORE_DIALOG entry that isAvailable checks.
     */
    override fun onError(storeId: String?) {
        sharedPreferencesManager.edit {
            if (storeId != null) {
                putString(DETECTED_STORE_DIALOG, storeId)
            } else {
                remove(DETECTED_STORE_DIALOG)
            }
        }
    }

    /**
     * Synchronous form of observeStatus: the flag wins, and otherwise the subject's latest value
     * is returned.
     */
    override fun getStatus(): IsInStoreStatus? {
        return if (isInStoreFlagSet()) {
            YES(storeManager.getCurrentStore())
        } else {
            statusSubject.value
        }
    }

    /**
     * Needs both location permissions. Requests fused updates at most every 1000 ms or 10 m,
     * handles the last known fix at once, and stops after 5000 ms.
     */
    override fun refresh() {
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Get location manager.
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Request location updates.
            locationManager?.requestLocationUpdates(
                android.location.LocationManager.FUSED_PROVIDER,
                1000,
                10f,
                this
            )

            // Get the last location.
            locationManager
                ?.getLastKnownLocation(android.location.LocationManager.FUSED_PROVIDER)
                ?.let { onLocationChanged(it) }

            // Stop updating location in 5 seconds
            Handler(Looper.getMainLooper()).postDelayed(
                { stopLocationUpdates() },
                5000
            )
        }
    }

    /**
     * Removes any earlier registration before refresh requests updates again.
     */
    fun start() {
        stopLocationUpdates()
        refresh()
    }

    /**
     * True when the flag is set, or when the status is YES and the expiry has not passed. For
     * example, with an expiry of 10:30, a time of 10:31, a YES status and the flag off,
     * isValidDuration is false, resetInStore runs and false is returned.
     */
    fun isStatusInStore(inStoreStatus: IsInStoreStatus?): Boolean {
        val isLocationInStore = inStoreStatus is YES

        val inStoreExpiryDate = getInStoreExpiry()
        val isValidDuration = inStoreExpiryDate?.let { DateTime.now().toDate().time <= it } == true

        if (isInStoreFlagSet().not() && isLocationInStore && !isValidDuration) {
            resetInStore()
        }

        return isInStoreFlagSet() || (isLocationInStore && isValidDuration)
    }

    /**
     * Zero is the read default, so a missing entry maps to null.
     */
    fun getInStoreExpiry(): Long? {
        val expiryDateMls = sharedPreferencesManager.getLong(IN_STORE_DATETIME, 0)
        return if (expiryDateMls == 0L) null else expiryDateMls
    }

    override fun isEnabled(): Boolean {
        return isStatusInStore(getStatus())
    }

    companion object {
        const val IN_STORE_ID = "IN_STORE_ID"
        const val IN_STORE_DATETIME = "IN_STORE_DATETIME"
        const val DETECTED_STORE_DIALOG = "DETECTED_STORE_DIALOG"
    }
}
