/*
 * Hosts the loyalty conversion flow: after the base onCreate, it takes the nav host fragment's
 * controller and sets the conversion graph on it.
 */
package com.seltaro.galbeza.card.fragments.conversion

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import navigation.NavDestinations
import resources.R
import databinding.ActivityLoyaltyConversionBinding

class LoyaltyConversionActivity: Hilt_LoyaltyConversionActivity<LoyaltyConversionViewPresenter, ActivityLoyaltyConversionBinding>(),
    LoyaltyConversionView {

    lateinit override var navController: NavController

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val navHost = supportFragmentManager.findFragmentById(NavDestinations.navHostFragment)
        // The cast fails if the fragment is absent or not a NavHostFragment; the lateinit
        // controller throws if read before this.
        navController = (navHost as NavHostFragment).navController
        navController.setGraph(R.navigation.loyalty_conversion_graph)
    }

    override fun createBinding() = ActivityLoyaltyConversionBinding.inflate(layoutInflater)

}
