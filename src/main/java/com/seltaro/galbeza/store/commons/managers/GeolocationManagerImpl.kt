/*
 * Connects the fused location provider and the settings client to the GeolocationManager contract.
 * One high-accuracy request drives both the live updates and the settings request used by the
 * settings checks. Updates flow through a shared BehaviorSubject: they start when a subscriber
 * arrives and stop when the last observer leaves. Permission queries go to PermissionChecker, and
 * when both coarse and fine are denied, the settings calls return at once without touching the
 * settings client.
 */
package com.seltaro.galbeza.store.commons.managers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.getSystemService
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.garleno.analytics.features.instorexp.GpsPage
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import androidx.core.content.PermissionChecker

internal class GeolocationManagerImpl(
    private val configManager: ConfigManager,
    internal val context: Context
) : GeolocationManager {

    /**
     * Updates aim for one a minute but may arrive as often as every 30 seconds; settingsRequest is
     * built from this object, so this must stay declared first.
     */
    private var locationRequest = LocationRequest.create().apply {
        // Milliseconds.
        interval = 60_000
        fastestInterval = 30_000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * The callback reads locationSubject only when a result arrives, which is after construction,
     * so the subject's later declaration is fine.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            Log.d(logTag, "onLocationResult()")
            // Results without a last location are dropped rather than emitted.
            locationResult.lastLocation?.let { locationSubject.onNext(GeolocationEvent.Found(it)) }
        }

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {}
    }

    private val settingsClient = LocationServices.getSettingsClient(context)

    private var settingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    /**
     * Late subscribers get the latest event at once; until a first fix arrives, that event is
     * Refreshing(RefreshInProgress).
     */
    private val locationSubject = BehaviorSubject.createDefault<GeolocationEvent>(
        GeolocationEvent.Refreshing(LocationException.RefreshInProgress)
    )

    @SuppressLint("MissingPermission")
    override fun observeLocationUpdates(): Observable<GeolocationEvent> {
        // Every subscription asks the fused client for updates on the main looper, and all of them
        // share one callback.
        return locationSubject
            .doOnSubscribe { fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper()) }
            .doFinally {
                // Runs after this subscriber has left the subject, so updates stop only when no
                // observer remains.
                if (!locationSubject.hasObservers()) fusedLocationClient.removeLocationUpdates(locationCallback)
            }
    }

    override fun isCoarseLocationDenied(): Boolean =
        PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED

    override fun isFineLocationDenied(): Boolean =
        PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED

    /**
     * A missing LocationManager counts as disabled because of the == true comparison.
     */
    override fun isGpsProviderEnabled(): Boolean =
        context.getSystemService<LocationManager>()?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true

    override fun suggestEnableGeolocation(shouldRetryOnResolvableApiException: Boolean): Completable {

        // Only the case where both permissions are denied fails fast; with coarse granted and fine
        // denied, the settings check still runs.
        return if (isCoarseLocationDenied() && isFineLocationDenied()) {
            CustomerMobileSDK.analytics.trackScreen(GpsPage.GPS_OVERLAY)
            Completable.error(LocationException.LocationPermissionDenied)
        } else {
            Completable
                .create { emitter ->
                    settingsClient
                        .checkLocationSettings(settingsRequest)
                        .addOnSuccessListener {
                            Log.d(logTag, "Location settings are satisfied.")
                            emitter.onComplete()
                        }
                        .addOnFailureListener { e ->
                            Log.d(logTag, "Location settings are not satisfied.")

                            // A settings change the user cannot make maps to
                            // SettingsPermissionDenied; a ResolvableApiException and any other
                            // failure pass through unchanged.
                            if (e is ApiException && e.statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                                emitter.onError(LocationException.SettingsPermissionDenied)
                            } else {
                                emitter.onError(e)
                            }
                        }
                }
                .retry(if (shouldRetryOnResolvableApiException) 100L else 0L) {
                    // With the flag set, each ResolvableApiException resubscribes and reruns the
                    // settings check, up to 100 times, after which the error passes on; other
                    // errors are never retried, and with the flag unset retry(0) passes every
                    // error on.
                    it is ResolvableApiException
                }
        }


    }

    override fun isGeolocationEnabled(): Single<Boolean> =

        if (isCoarseLocationDenied() && isFineLocationDenied()) {
            // The permission check runs when this method is called, not when the Single is
            // subscribed; the settings check reruns on each subscription.
            Log.d(logTag, "isGeolocationEnabled() = false")
            Single.just(false)
        } else {
            Single
                .create { emitter ->
                    settingsClient
                        .checkLocationSettings(settingsRequest)
                        .addOnSuccessListener {
                            // Needs location usable plus GPS or network: location on, GPS off and
                            // network on gives true, and null states give false.
                            val isGeolocationEnabled = it.locationSettingsStates?.let { state ->
                                state.isLocationUsable && (
                                        state.isGpsUsable ||
                                                state.isNetworkLocationUsable
                                        )
                            } == true
                            Log.d(logTag, "isGeolocationEnabled() = $isGeolocationEnabled")
                            emitter.onSuccess(isGeolocationEnabled)
                        }
                        .addOnFailureListener {
                            // Any settings failure yields false, so this Single never errors.
                            Log.d(logTag, "isGeolocationEnabled() = false")
                            emitter.onSuccess(false)
                        }
                }
        }
}
