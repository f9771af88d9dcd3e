package com.seltaro.galbeza.store.commons.managers

import android.location.Location

/**
 * What the location stream of [GeolocationManager] emits: a new [location], or a refresh still in
 * progress (or stopped) for the given [exception].
 */
sealed class GeolocationEvent {
    data class Found(val location: Location) : GeolocationEvent()

    data class Refreshing(val exception: LocationException) : GeolocationEvent()
}
