/*
 * Passes the offline flag this fragment was opened with into the navigation action that leads from
 * the loader to the loyalty screen.
 */
package com.seltaro.galbeza.card.fragments.loyalty.loader

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

class LoyaltyLoaderFragment : Hilt_LoyaltyLoaderFragment() {
    val args: LoyaltyLoaderFragmentArgs by navArgs()

    override fun getNavGraph(): NavDirections =
        LoyaltyLoaderFragmentDirections.actionLoaderToLoyalty(args.isOffline)
}
