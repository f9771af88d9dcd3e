/*
 * Builds the cancellation screen's presenter around its view and user manager, and casts a
 * fragment to that screen.
 */
package com.seltaro.galbeza.card.fragments.termination

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.user.commons.managers.UserManager

internal object LoyaltyTerminationFactory {
    /**
     * The cast throws ClassCastException when the fragment is of another type.
     */
    fun requireLoyaltyFragment(fragment: Fragment): LoyaltyTerminationFragment = fragment as LoyaltyTerminationFragment

    fun createPresenter(v: LoyaltyTerminationView, userManager: UserManager) = LoyaltyTerminationPresenter(v, userManager)
}
