/*
 * Hilt module for the fragment component that builds the presenter from an AboutView. It also
 * casts the component's Fragment to AboutFragment, which throws ClassCastException for any other
 * fragment.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object AboutFragmentProvider {
    @Provides
    fun createPresenter(v: AboutView) = AboutFragmentPresenter(v)

    @Provides
    fun asAboutFragment(fragment:Fragment) = fragment as AboutFragment
}
