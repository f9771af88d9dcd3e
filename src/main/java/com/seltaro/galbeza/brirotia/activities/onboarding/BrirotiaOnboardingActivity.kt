/*
 * Hosts onboarding navigation. onCreate finds the navigation host, inflates the onboarding graph
 * and picks its start destination from the presenter, which asks the manager whether a cart
 * exists. The graph is assigned only after its start destination is set, so the first screen shown
 * already reflects that check.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityOnboardingBinding
import app.brirotia.di.Ids
import app.brirotia.di.NavGraphs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrirotiaOnboardingActivity :
    Hilt_BrirotiaOnboardingActivity<BrirotiaOnboardingPresenter, ActivityOnboardingBinding>(),
    BrirotiaOnboardingView {

    override lateinit var navController: NavController

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val nav = supportFragmentManager.findFragmentById(Ids.nav_host_fragment) as NavHostFragment
        navController = nav.navController
        val graph = navController.navInflater.inflate(NavGraphs.onboardingGraph)
        // The presenter is read here, so it must already be injected when super.onCreate returns.
        val startDestination =
            if (presenter.isBriroTiaEnabled())
                Ids.enabled_start_destination
            else
                Ids.default_start_destination
        graph.setStartDestination(startDestination)
        nav.navController.graph = graph
    }

    override fun createBinding(): ActivityOnboardingBinding =
        ActivityOnboardingBinding.inflate(layoutInflater)
}
