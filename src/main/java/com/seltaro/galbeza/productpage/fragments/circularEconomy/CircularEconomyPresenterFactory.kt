/*
 * Hilt module in the fragment component that builds the presenter for a given view and casts the
 * component's fragment to this screen's fragment type.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
object CircularEconomyPresenterFactory {
    @Provides
    fun createPresenter(view: CircularEconomyView): CircularEconomyPresenter =
        CircularEconomyPresenter(view)

    @Provides
    fun provideCircularEconomyFragment(fragment: Fragment): CircularEconomyFragment =
        fragment as CircularEconomyFragment
}
