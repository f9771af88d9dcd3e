/*
 * Builds the navigation action from the conversion loader to the conversion screen, with no
 * arguments, using the action id from LoyaltyDestinations.
 */
package com.seltaro.galbeza.card.fragments.conversion.loader

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import loyaltynav.LoyaltyDestinations

class LoyaltyConversionLoaderRoutes {

    companion object {
        fun loaderToConversion(): NavDirections = ActionOnlyNavDirections(LoyaltyDestinations.actionLoaderToConversion)
    }
}
