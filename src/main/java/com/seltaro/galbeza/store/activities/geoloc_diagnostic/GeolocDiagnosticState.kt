package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import com.seltaro.galbeza.store.instore.model.IsInStoreStatus
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/**
 * Defaults mean nothing known yet: UNKNOWN status, no stores, no GPS result.
 * bestStore comes from the in-store tracker, while contextStore is the current store read at check
 * time.
 */
data class GeolocDiagnosticState(
	val inStoreStatus: IsInStoreStatus = IsInStoreStatus.UNKNOWN,
	val bestStore: Store? = null,
	val contextStore: Store? = null,
	val gps: GpsState? = null,
) : UiState
