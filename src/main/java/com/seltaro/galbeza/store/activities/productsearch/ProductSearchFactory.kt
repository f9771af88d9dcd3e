package com.seltaro.galbeza.store.activities.productsearch

import android.app.Activity
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository

/**
 * Manage ProductSearch creation for ProductSearchActivity.
 */
object ProductSearchFactory {

    /**
     * Casts the given activity to a [ProductSearchActivity].
     */
    fun asProductSearchActivity(activity: Activity): ProductSearchActivity {
        // Unchecked cast: any other activity type throws ClassCastException.
        return activity as ProductSearchActivity
    }

    /**
     * Instantiate a presenter for the ProductSearchActivity.
     *
     * @param view the view that will make the presenter able to make view updates
     * @param nomenclatureManager the wrapper on nomenclature feature.
     * @param inStoreManager the wrapper on inStore feature.
     * @param storeManager the wrapper on store feature.
     *
     * @return newly created presenter
     */
    fun createPresenter(
        view: ProductSearchView,
        nomenclatureManager: NomenclatureManager,
        inStoreManager: InStoreRepository,
        storeManager: StoreManager
    ): ProductSearchPresenter {
        // The constructor takes storeManager before inStoreManager, the reverse of this method's
        // parameters, so the arguments are reordered here.
        return ProductSearchPresenter(
            view,
            nomenclatureManager,
            storeManager,
            inStoreManager
        )
    }

}
