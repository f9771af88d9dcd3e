package com.seltaro.galbeza.store.search

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.City
import com.seltaro.galbeza.store.model.Store

/**
 * Container with all the information of the current state of the search
 */
data class SearchInfo(
    val searchLocation: City? = null,
    val userLocation: LatLng? = null,
    val previousSelection: Store? = null
)
