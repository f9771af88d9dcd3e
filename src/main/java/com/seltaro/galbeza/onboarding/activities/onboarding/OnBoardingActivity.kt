/*
 * Hosts the onboarding navigation graph in an activity that is also the view of
 * OnboardingPresenter. onCreate installs the splash screen and runs the base setup. It then finds
 * the nav host container and exposes its controller through navController, which the view contract
 * requires. createBinding supplies the inflated layout to the base class.
 */
package com.seltaro.galbeza.onboarding.activities.onboarding

import android.os.Bundle
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.seltaro.galbeza.tech.core.di.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityOnboardingBinding
import app.onboarding.OnboardingPresenter
import app.onboarding.OnboardingView
import res.R

@AndroidEntryPoint
internal class OnBoardingActivity : Hilt_OnBoardingActivity<OnboardingPresenter, ActivityOnboardingBinding>(), OnboardingView {
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen API requires this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
        // The container must hold a NavHostFragment; otherwise this cast throws.
        navController = (fragment as NavHostFragment).navController
    }

    override fun createBinding(): ActivityOnboardingBinding = ActivityOnboardingBinding.inflate(layoutInflater)
}
