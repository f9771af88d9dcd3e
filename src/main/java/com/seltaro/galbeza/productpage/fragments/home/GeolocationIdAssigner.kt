/*
 * Writes the given id onto every coordinate of the first geolocation, changing the GeolocationInfo
 * in place.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.seltaro.galbeza.tech.navigation.productonmap.model.GeolocationInfo

private class GeolocationIdAssigner(
    private val id: String,
) : (GeolocationInfo) -> Unit {

    override fun invoke(geolocationInfo: GeolocationInfo) {
        // Does nothing when there are no geolocations or the first one has null coordinates, and
        // later geolocations are never touched.
        geolocationInfo.geolocations.firstOrNull()?.coordinates?.forEach { coordinates ->
            coordinates.id = id
        }
    }
}
