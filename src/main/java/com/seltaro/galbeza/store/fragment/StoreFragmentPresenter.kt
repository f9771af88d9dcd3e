/*
 * Presents the store screen. It starts the geo store search in onStart and clears it in onStop. A
 * picked store becomes the saved store context and then opens the detail screen. The selected id
 * comes from the view first, then from the store manager.
 */
package com.seltaro.galbeza.store.fragment

import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.store.model.StoreSearchContextFeature
import com.seltaro.galbeza.store.model.StoreType
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class StoreFragmentPresenter(
    v: StoreView,
    private val storeManager: StoreManager,
    val storeSearchHandler: StoreSearchGeoHandler,
    val storeDetailHandler: StoreDetailSearchHandler
) : StatefulPresenter<StoreView, StoreState>(v) {

    override fun initialState(): StoreState {
        return StoreState()
    }

    /**
     * Null only when neither the view nor the manager's current store gives an id.
     */
    fun getSelectedStoreId(): String? {
        return view?.selectedStoreId ?: storeManager.getCurrentStore()?.id
    }

    fun saveStore(store: Store, zipCode: String?, latLong: LatLng?) {
        storeManager.updateStoreContext(store, zipCode, latLong)
    }

    override fun onStart() {
        super.onStart()

        storeSearchHandler.init(
            fromFeature = if (getSelectedStoreId() != null) {
                StoreSearchContextFeature.SEARCH_STORES
            } else {
                StoreSearchContextFeature.DEFAULT
            },
            onStoreSelected = { store: Store, zipCode: String?, latLong: LatLng? ->
                store
                    .takeIf { it.type != StoreType.Concept }
                    ?.id
                    ?.let { storeId ->
                        saveStore(store, zipCode, latLong)
                        // Reached only for a non-Concept store with an id, and only after
                        // saveStore; openStoreDetails below opens details without saving. A null
                        // type opens as Store.
                        view?.showStoreDetail(
                            storeId,
                            store.type ?: StoreType.Store,
                            zipCode,
                            latLong
                        )
                    }
            },
            openStoreDetails = { store, zipCode, latLong ->
                store.id?.let { selectedStoreId ->
                    view?.showStoreDetail(selectedStoreId, store.type ?: StoreType.Store, zipCode, latLong)
                }
            },
            excludedStoreType = if (storeManager.hasStore()) {
                // With a current store, every type is searchable; without one, Concept stores are
                // excluded.
                emptyList()
            } else {
                listOf(StoreType.Concept)
            }
        )
    }

    override fun onStop() {
        super.onStop()
        // The search that onStart's init started stops with the screen; the next onStart starts it
        // again.
        storeSearchHandler.clear()
    }
}
