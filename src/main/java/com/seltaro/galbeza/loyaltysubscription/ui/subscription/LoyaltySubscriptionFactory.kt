/*
 * Builds the subscription screen's parts: it casts a plain Fragment to LoyaltySubscriptionFragment
 * and creates a LoyaltySubscriptionPresenter from the view and both managers.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager
import com.seltaro.galbeza.user.commons.managers.UserManager

internal object LoyaltySubscriptionFactory {
    fun asLoyaltySubscriptionFragment(fragment: Fragment): LoyaltySubscriptionFragment {
        // Unchecked cast: any other Fragment subclass throws ClassCastException.
        return fragment as LoyaltySubscriptionFragment
    }

    fun createPresenter(
        view: LoyaltySubscriptionView,
        loyaltySubscriptionManager: LoyaltySubscriptionManager,
        userManager: UserManager
    ): LoyaltySubscriptionPresenter {
        // The presenter takes userManager before loyaltySubscriptionManager, the reverse of this
        // method's parameter order.
        return LoyaltySubscriptionPresenter(
            view,
            userManager,
            loyaltySubscriptionManager
        )
    }
}
