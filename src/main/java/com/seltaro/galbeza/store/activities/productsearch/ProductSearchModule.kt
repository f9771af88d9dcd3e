/*
 * Binds the product search screen's activity and presenter into each activity's Hilt graph. It
 * turns the injected Activity and the managers into the objects ProductSearchFactory returns.
 */
package com.seltaro.galbeza.store.activities.productsearch

import android.app.Activity
import com.seltaro.galbeza.nomenclature.commons.managers.NomenclatureManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Providers behind ProductSearchActivityFactory and ProductSearchPresenterFactory; each hands over
 * to ProductSearchFactory.
 */
@Suppress("unused")
@Module
@InstallIn(ActivityComponent::class)
object ProductSearchModule {

    /**
     * Unscoped, so each injection point triggers a new call with the current Activity.
     */
    @Provides
    fun provideProductSearchActivity(activity: Activity): ProductSearchActivity =
        ProductSearchFactory.asProductSearchActivity(activity)

    /**
     * The presenter needs a ProductSearchView binding that this module does not provide;
     * InStoreRepository arrives under the parameter name inStoreManager.
     */
    @Provides
    fun provideProductSearchPresenter(
        view: ProductSearchView,
        nomenclatureManager: NomenclatureManager,
        inStoreManager: InStoreRepository,
        storeManager: StoreManager
    ): ProductSearchPresenter = ProductSearchFactory.createPresenter(view, nomenclatureManager, inStoreManager, storeManager)
}
