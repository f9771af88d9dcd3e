/*
 * Contract for location access: a stream of location events, permission and provider checks, and
 * Rx wrappers around the system location-settings check.
 */
package com.seltaro.galbeza.store.commons.managers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface GeolocationManager {

    fun observeLocationUpdates(): Observable<GeolocationEvent>

    fun isCoarseLocationDenied(): Boolean
    fun isFineLocationDenied(): Boolean

    fun isGpsProviderEnabled(): Boolean

    fun isGeolocationEnabled(): Single<Boolean>

    fun suggestEnableGeolocation(shouldRetryOnResolvableApiException: Boolean = false): Completable
}
