/*
 * Dagger bindings for the reviews filter screen. They narrow the host Fragment to its concrete
 * type and build the presenter from the view and the product and store managers.
 */
package com.seltaro.galbeza.productpage.fragments.infos.tabs.reviews.filter

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.productpage.commons.managers.ProductManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import dagger.Module
import dagger.Provides

@Module
object ProductInfosReviewsFilterModule {

    @Provides
    fun provideFragment(fragment: Fragment): ProductInfosReviewsFilterFragment {
        // The cast throws ClassCastException if the bound Fragment is another type.
        return fragment as ProductInfosReviewsFilterFragment
    }

    @Provides
    fun providePresenter(
        view: ProductInfosReviewsFilterView,
        productManager: ProductManager,
        storeManager: StoreManager
    ): ProductInfosReviewsFilterPresenter {
        return ProductInfosReviewsFilterPresenter(view, productManager, storeManager)
    }

}
