/*
 * Reverse-geocodes a location through the platform Geocoder, using impl.context, with up to five
 * candidate addresses. Returns the first candidate with a non-blank postal code, and throws
 * NoSuchElementException when the result is null or no candidate has one.
 */
package com.seltaro.galbeza.store.commons.managers

import android.location.Address
import android.location.Geocoder
import android.location.Location

private class PostalCodeLookup(private val impl: GeolocationManagerImpl) : (Location) -> Address {

    override fun invoke(location: Location): Address =
        Geocoder(impl.context)
            .getFromLocation(
                location.latitude,
                location.longitude,
                5
            )
            ?.find { !it.postalCode.isNullOrBlank() }
            ?: throw NoSuchElementException("Unable to find a postal code")
}
