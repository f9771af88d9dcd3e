/*
 * Casts a Fragment to LoyaltyProgramAdvantagesFragment, throwing ClassCastException for any other
 * type, and builds a LoyaltyAdvantagesPresenter around the given view.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages

import androidx.fragment.app.Fragment

object LoyaltyProgramAdvantagesHelper {
    fun asAdvantagesFragment(fragment: Fragment): LoyaltyProgramAdvantagesFragment {
        return fragment as LoyaltyProgramAdvantagesFragment
    }

    fun createPresenter(view: LoyaltyProgramAdvantagesView): LoyaltyAdvantagesPresenter {
        return LoyaltyAdvantagesPresenter(view)
    }
}
