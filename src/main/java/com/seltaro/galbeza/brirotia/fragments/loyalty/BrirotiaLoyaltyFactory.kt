/*
 * Hilt module for the loyalty screen's fragment component that casts the component's fragment to
 * the loyalty fragment and builds the screen presenter from a view and the cart and user managers.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object BrirotiaLoyaltyFactory {

    /**
     * Throws ClassCastException if the fragment in this component is not a
     * BrirotiaLoyaltyFragment.
     */
    @Provides fun asLoyaltyFragment(fragment: Fragment) = fragment as BrirotiaLoyaltyFragment

    /**
     * Not scoped, so each request for the presenter builds a new instance.
     */
    @Provides
    fun createPresenter(
        v: BrirotiaLoyaltyStateMvp.View,
        brirotiaManager: BrirotiaManager,
        userManager: UserManager,
    ) = BrirotiaLoyaltyPresenter(v, brirotiaManager, userManager)
}
