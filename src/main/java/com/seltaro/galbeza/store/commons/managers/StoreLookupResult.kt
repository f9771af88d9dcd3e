/*
 * Outcome of a store lookup: either a store with an optional zip code and coordinates, or a single
 * invalid marker.
 */
package com.seltaro.galbeza.store.commons.managers

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store

sealed class StoreLookupResult {
    data class ValidStore(val store: Store, val zipCode: String?, val latLong: LatLng?) : StoreLookupResult()
    data object InvalidStore : StoreLookupResult()
}
