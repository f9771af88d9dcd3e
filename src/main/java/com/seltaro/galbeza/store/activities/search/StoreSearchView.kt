/*
 * Contract the store search activity fulfils for its presenter: it supplies the preselected store
 * and product IDs, either of which may be null. It also shows a chosen store, with an optional
 * product code and position.
 */
package com.seltaro.galbeza.store.activities.search

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.fragment.search.StoreSearchNavigator
import com.seltaro.galbeza.store.model.Store

interface StoreSearchView : StoreSearchNavigator {

    val storeId: String?

    val productId: String?

    fun showStore(
        data: Store?,
        productCode: String? = null,
        latLng: LatLng? = null,
    )
}
