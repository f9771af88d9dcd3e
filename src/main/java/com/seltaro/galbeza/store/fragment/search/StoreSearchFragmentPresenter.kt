package com.seltaro.galbeza.store.fragment.search

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler

class StoreSearchFragmentPresenter(
    v: StoreSearchFragmentView,
    storeSearchHandler: StoreSearchGeoHandler
) : StoreSearchBasePresenter(v, storeSearchHandler) {

    override fun onViewCreated() {
        super.onViewCreated()
        // The listener is registered after the base setup. Because view is nullable, a selection
        // that arrives after the view is gone opens nothing.
        storeSearchHandler.init(onStoreSelected = { store: Store, zipCode: String?, latLong: LatLng? ->
            view?.openStoreDetails(store, zipCode, latLong)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search started in onViewCreated ends with the view; a new view starts it again.
        storeSearchHandler.clear()
    }
}
