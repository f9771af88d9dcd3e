/*
 * Turns the view's selection stream into store-search launches and hands chosen stores to
 * StoreManager.
 */
package com.seltaro.galbeza.nomenclature.fragments

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.core.di.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

class NoContextStoreFragmentPresenter(v: StoreView, private val storeManager: StoreManager) : BasePresenter<StoreView>(v) {

    fun subscribeSelection(obs: Observable<String>) {
        // Each emitted id reopens search on the view and is skipped when view is null; the
        // subscription joins disposables.
        obs.subscribe{ view?.launchStoreSearch(it) }
            .addTo(disposables)
    }

    fun saveStore(store: Store, zipCode: String?, latlng: LatLng?) {
        storeManager.updateStoreContext(store, zipCode, latlng)
    }
}
