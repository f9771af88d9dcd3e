/*
 * Opens a map for a store, preferring its coordinates over its address summary; with no context,
 * no store or neither location, nothing opens.
 */
package com.seltaro.galbeza.store.extensions

import android.content.Context
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.navigation.openMapForAddress
import com.seltaro.galbeza.tech.navigation.openMapForCoordinates

fun navigateToStore(context: Context?, store: Store?) {
    val latitude = store?.storeInfo?.address?.coordinates?.latitude
    val longitude = store?.storeInfo?.address?.coordinates?.longitude
    when {
        latitude != null && longitude != null -> {
            context?.openMapForCoordinates(latitude, longitude)
        }
        // Also reached when only one coordinate is set, e.g. a latitude with a null longitude.
        store != null -> {
            store.storeInfo?.address?.summary?.let {
                context?.openMapForAddress(it)
            }
        }
    }
}
