/*
 * Installed in the fragment component, it supplies the StoreFragment, its StoreFragmentPresenter,
 * and the StoreDetailSearchHandler that the presenter takes. The presenter and the handler both
 * receive a StoreView from the graph. Because the handler is an argument of the presenter,
 * resolving the presenter also builds a handler through provideFragmentSearch.
 */
package com.seltaro.galbeza.store.fragment

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.store.search.StoreDetailSearchHandler
import com.seltaro.galbeza.store.search.StoreSearchGeoHandler
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Providers behind StoreFragmentProvider, StoreFragmentPresenterFactory and
 * StoreFragmentSearchFactory; each hands over to StoreFragmentFactory.
 */
@Suppress("unused")
@Module
@InstallIn(FragmentComponent::class)
object StoreFragmentModule {

    /**
     * This narrows the component's plain Fragment to the StoreFragment type through
     * StoreFragmentFactory.asStoreFragment.
     */
    @Provides
    fun provideStoreFragment(fragment: Fragment): StoreFragment = StoreFragmentFactory.asStoreFragment(fragment)

    @Provides
    fun provideStoreFragmentPresenter(
        view: StoreView,
        storeManager: StoreManager,
        searchHandler: StoreSearchGeoHandler,
        storeDetailSearch: StoreDetailSearchHandler
    ): StoreFragmentPresenter = StoreFragmentFactory.createPresenter(view, storeManager, searchHandler, storeDetailSearch)

    /**
     * This builds the StoreDetailSearchHandler that provideStoreFragmentPresenter receives. It
     * combines the store, user and environment managers with the in-store tracker and the view.
     */
    @Provides
    fun provideFragmentSearch(
        context: Context,
        storeManager: StoreManager,
        userManager: UserManager,
        environmentManager: EnvironmentManager,
        inStoreTracker: InStoreTracker,
        storeView: StoreView
    ): StoreDetailSearchHandler = StoreFragmentFactory.createStoreDetailHandler(
        context, storeManager, userManager, environmentManager, inStoreTracker, storeView
    )
}
