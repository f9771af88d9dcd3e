/*
 * Hilt module for the fragment component that casts the hosting Fragment to CashierMeetingFragment
 * and builds a CashierMeetingPresenter from the view.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.meeting

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object CashierMeetingModule {

    @Provides
    fun asCashierMeetingFragment(fragment: Fragment) = fragment as CashierMeetingFragment

    @Provides
    fun providePresenter(
        view: CashierMeetingView,
    ) = CashierMeetingPresenter(view)

}
