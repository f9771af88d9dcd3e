package com.seltaro.galbeza.brirotia.fragments.onboarding

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.brirotia.model.BrirotiaConfig
import com.seltaro.galbeza.store.model.Store

/**
 * Wrap Brirotia config and context store with its as well as the last known location's
 * information as well as config related states
 */
internal data class BrirotiaConfigInformation(
    val isFetchingConfig: Boolean = true,
    val config: BrirotiaConfig? = null,
    val configStore: Store? = null,
    val hasConfirmedStore: Boolean = false,
    val hasGoodContextStore: Boolean = false,
    val customerContextZipCode: String? = null,
    val customerContextLatLong: LatLng? = null,
)
