/*
 * GPS part of the diagnostic state: settings status, nearest store and timestamped fixes, all null
 * by default.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import android.location.Location
import com.seltaro.galbeza.store.model.Store
import java.util.Date

data class GpsState(
    val status: GPSStatus? = null,
    val closestStore: Store? = null,
    val history: HashMap<Location, Date>? = null
)
