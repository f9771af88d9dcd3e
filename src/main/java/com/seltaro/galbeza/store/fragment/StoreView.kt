/*
 * Describes what the store screen offers: the selected store id, launching a store search, and
 * opening a store's detail with its zip code and coordinates.
 */
package com.seltaro.galbeza.store.fragment

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.StoreType
import app.base.ui.FragmentBase

interface StoreView : FragmentBase {
    val selectedStoreId: String?

    fun launchStoreSearch(
        storeId: String? = null,
        storeType: StoreType = StoreType.Store
    )

    fun showStoreDetail(
        storeId: String,
        storeType: StoreType,
        zipcode: String?,
        latLong: LatLng?
    )
}
