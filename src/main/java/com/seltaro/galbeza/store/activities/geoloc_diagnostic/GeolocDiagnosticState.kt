package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Defaults mean nothing known yet: UNKNOWN status, no stores, no GPS result.
 */
data class GeolocDiagnosticState(
	val inStoreStatus: IsInStoreStatus = IsInStoreStatus.UNKNOWN,
	val bestStore: Store? = null,
	val contextStore: Store? = null,
	val gps: GPSMethod? = null,
) : UiState
