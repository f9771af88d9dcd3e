/*
 * Hosts the loyalty programs navigation. After the base class's onCreate, it takes the
 * NavController from the layout's NavHostFragment, exposes it through NavControllerProvider, and
 * loads the programs graph.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import presentation.LoyaltyProgramsViewModel
import presentation.NavControllerProvider
import resources.LoyaltyDestinations
import resources.R
import databinding.ActivityLoyaltyConversionBinding

@AndroidEntryPoint
internal class LoyaltyProgramsActivity :
    Hilt_LoyaltyProgramsActivity<LoyaltyProgramsViewModel, ActivityLoyaltyConversionBinding>(), NavControllerProvider {

    /**
     * Set only in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The unchecked cast throws if the layout lacks this id or holds another fragment type
        // there.
        val hostFragment =
            (supportFragmentManager.findFragmentById(LoyaltyDestinations.navHostFragment) as NavHostFragment)
        navController = hostFragment.navController
        navController.setGraph(R.navigation.loyalty_programs_graph)
    }

    override fun createBinding() = ActivityLoyaltyConversionBinding.inflate(layoutInflater)
}
