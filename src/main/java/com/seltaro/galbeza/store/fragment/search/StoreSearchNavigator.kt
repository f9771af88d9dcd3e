/*
 * Declares the navigation callback that opens a store's details with an optional zip code and
 * coordinates.
 */
package com.seltaro.galbeza.store.fragment.search

import app.base.ui.BaseNavigator
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store

interface StoreSearchNavigator : BaseNavigator {
    fun openStoreDetails(store: Store, zipCode: String?, latLong: LatLng?)
}
