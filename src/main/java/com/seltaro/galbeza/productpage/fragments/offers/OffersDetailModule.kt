/*
 * Hilt module scoped to the fragment component that supplies the offers detail fragment and builds
 * its presenter.
 */
package com.seltaro.galbeza.productpage.fragments.offers

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CartManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object OffersDetailModule {

    /**
     * The cast fails for any fragment that is not an OffersDetailFragment.
     */
    @Provides
    fun asOffersDetailFragment(fragment: Fragment) = fragment as OffersDetailFragment

    /**
     * Each injection builds a new presenter, because the provider has no scope annotation.
     */
    @Provides
    fun createPresenter(
        v: OffersDetailView,
        cartManager: CartManager,
        storeManager: StoreManager
    ) = OffersDetailFragmentPresenter(v, cartManager, storeManager)
}
