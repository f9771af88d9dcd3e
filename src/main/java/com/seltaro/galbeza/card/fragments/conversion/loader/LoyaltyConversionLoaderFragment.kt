/*
 * Host fragment whose only job is to supply the navigation action from the conversion loader to
 * the conversion screen.
 */
package com.seltaro.galbeza.card.fragments.conversion.loader

import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.core.di.NavGraphFragment

class LoyaltyConversionLoaderFragment : NavGraphFragment() {

    override fun getNavGraph(): NavDirections = LoyaltyConversionLoaderRoutes.loaderToConversion()

}
