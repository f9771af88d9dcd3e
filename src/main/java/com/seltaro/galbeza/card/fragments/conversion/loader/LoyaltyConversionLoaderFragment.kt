package com.seltaro.galbeza.card.fragments.conversion.loader

import androidx.navigation.NavDirections
import base.BaseNavFragment

class LoyaltyConversionLoaderFragment : BaseNavFragment() {

    /**
     * Each call builds new directions for this action, with no arguments.
     */
    override fun getNavArgs(): NavDirections = LoyaltyConversionLoaderRoutes.loaderToConversion()

}
