/*
 * Groups a GPS status, a closest store and a Location-to-Date history, all defaulted so that
 * GPSMethod() is valid.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import android.location.Location
import com.seltaro.galbeza.store.model.Store
import java.util.Date
import java.util.HashMap

data class GPSMethod(
	val state: GPSStatus? = null,
	val closestStore: Store? = null,
	val history: HashMap<Location, Date> = HashMap(),
)
