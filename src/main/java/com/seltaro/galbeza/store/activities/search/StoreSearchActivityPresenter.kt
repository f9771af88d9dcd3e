/*
 * Presenter for the store search screen. After the base presenter's onCreate, it passes the search
 * handler the view's store and product IDs and two callbacks. In onDestroy it clears that handler,
 * which the base presenter holds.
 */
package com.seltaro.galbeza.store.activities.search

import com.seltaro.galbeza.store.fragment.search.StoreSearchBasePresenter
import com.seltaro.galbeza.store.search.SearchStoreDetailHandler
import com.seltaro.galbeza.store.search.StoreSearchQueryHandler

class StoreSearchActivityPresenter(
    val v: StoreSearchView,
    storeSearchHandler: StoreSearchQueryHandler,
    val storeDetailHandler: SearchStoreDetailHandler,
) : StoreSearchBasePresenter(v, storeSearchHandler) {

    override fun onCreate() {
        super.onCreate()
        // Opening details goes through getView(), so nothing opens when no view is attached. A
        // selection calls the constructor's view directly.
        storeSearchHandler.init(
            selectedStoreId = v.storeId,
            productId = v.productId,
            openStoreDetails = { store, productCode, latLng ->
                getView()?.openStoreDetails(store, productCode, latLng)
            },
            onStoreSelected = { store, productCode, latLng ->
                v.showStore(store, productCode, latLng)
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The search started in onCreate ends with the screen.
        storeSearchHandler.clear()
    }
}
