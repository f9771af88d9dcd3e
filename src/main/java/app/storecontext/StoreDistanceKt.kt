/*
 * Gives the straight-line distance in kilometres from a store's coordinates to a location, using
 * Location.distanceTo metres divided by 1000, so 2500 m gives 2.5. It returns null when the store,
 * either coordinate or the location is missing.
 */
package app.storecontext

import android.location.Location
import com.seltaro.galbeza.store.model.Store

fun Store?.distanceToStore(location: Location?): Float? {
    val storeLatitude = this?.storeInfo?.address?.coordinates?.latitude
    val storeLongitude = this?.storeInfo?.address?.coordinates?.longitude
    return if (location != null && storeLatitude != null && storeLongitude != null) {
        val storeLocation = Location("storeLocation")
        storeLocation.latitude = storeLatitude
        storeLocation.longitude = storeLongitude
        storeLocation.distanceTo(location) / 1000
    } else {
        null
    }
}
