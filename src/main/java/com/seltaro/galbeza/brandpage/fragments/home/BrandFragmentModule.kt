/*
 * Hilt module installed in the fragment component that exposes the current fragment as
 * BrandFragment and builds its presenter from the view and the two repositories.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import androidx.fragment.app.Fragment
import app.brandpage.BrandPageRepository
import com.seltaro.galbeza.nomenclature.commons.managers.NodeRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object BrandFragmentModule {

    @Provides
    fun provideFragment(fragment: Fragment): BrandFragment {
        // The cast succeeds only when the fragment requesting the binding is a BrandFragment; any
        // other fragment makes it throw ClassCastException.
        return (fragment as BrandFragment)
    }

    @Provides
    fun providePresenter(v: BrandFragmentView, brandManager: BrandPageRepository, nodeManager: NodeRepository): BrandFragmentPresenter {
        return (BrandFragmentPresenter(v, brandManager, nodeManager))
    }
}
