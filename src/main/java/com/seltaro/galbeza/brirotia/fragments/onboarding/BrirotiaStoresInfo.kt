package com.seltaro.galbeza.brirotia.fragments.onboarding

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store

/**
 * Brirotia store kept apart from the context store; null means not yet known.
 */
internal data class BrirotiaStoresInfo(
    val brirotiaStore: Store? = null,
    val customerContextZipCode: String? = null,
    val customerContextLatLong: LatLng? = null,
    val contextStore: Store? = null
)
