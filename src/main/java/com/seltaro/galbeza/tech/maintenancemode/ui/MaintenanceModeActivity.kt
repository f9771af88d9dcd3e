/*
 * Shows a maintenance screen whose single button is the only way out. The button restarts
 * onboarding in a fresh task and finishes this activity, and the back key is swallowed.
 */
package com.seltaro.galbeza.tech.maintenancemode.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint
import databinding.MaintenanceModeBinding

@AndroidEntryPoint
class MaintenanceModeActivity :
    Hilt_MaintenanceModeActivity<MaintenanceModePresenter, MaintenanceModeBinding>(), MaintenanceModeView {

    override val navController: NavController?
        get() = null

    override fun createBinding(): MaintenanceModeBinding {
        return MaintenanceModeBinding.inflate(layoutInflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Do Nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.button?.setOnClickListener {
            // NEW_TASK plus CLEAR_TASK removes every activity in the current task, so onboarding
            // becomes the task's root and back cannot return to this screen.
            ActivitiesConstant.App.startOnBoardingActivity(this) { flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
            this.finish()
        }
    }
}
