/*
 * Wires the loyalty screen. asLoyaltyFragment downcasts a Fragment and throws ClassCastException
 * if it is not a LoyaltyFragment. providePresenter builds a LoyaltyPresenter from the view and
 * both managers.
 */
package com.seltaro.galbeza.card.fragments.loyalty

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object LoyaltyModule {

    fun asLoyaltyFragment(fragment: Fragment): LoyaltyFragment {
        return fragment as LoyaltyFragment
    }

    fun providePresenter(
        v: LoyaltyView,
        userManager: UserManager,
        countryConfigManager: CountryConfigManager
    ): LoyaltyPresenter {
        return LoyaltyPresenter(v, userManager, countryConfigManager)
    }
}
