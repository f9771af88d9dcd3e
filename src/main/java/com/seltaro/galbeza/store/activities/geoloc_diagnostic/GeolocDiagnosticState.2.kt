package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store

/**
 * bestStore comes from the in-store tracker, while contextStore is the current store read at check
 * time.
 */
data class GeolocDiagnosticState(
    val inStoreStatus: IsInStoreStatus? = null,
    val bestStore: Store? = null,
    val contextStore: Store? = null,
    val gps: GpsState? = null
)
