package com.seltaro.galbeza.card.fragments.conversion

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.user.commons.managers.UserManager
import dagger.Module
import dagger.Provides

@Module
object LoyaltyConversionFragmentModule {

    /**
     * Throws ClassCastException unless the provided fragment is a LoyaltyConversionFragment.
     */
    @Provides
    fun toLoyaltyFragment(fragment: Fragment): LoyaltyConversionFragment = fragment as LoyaltyConversionFragment

    /**
     * Each injection creates a new presenter, with the view supplied as a LoyaltyConversionFragmentView binding.
     */
    @Provides
    fun createPresenter(
        view: LoyaltyConversionFragmentView,
        userManager: UserManager
    ): LoyaltyConversionPresenter = LoyaltyConversionPresenter(view, userManager)


}
