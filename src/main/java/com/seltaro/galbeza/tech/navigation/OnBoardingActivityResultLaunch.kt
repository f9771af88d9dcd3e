/*
 * Starts the onboarding screen from an activity and waits for its result, wrapped as a function
 * object that takes no arguments.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class OnBoardingActivityResultLaunch(private val activity : Activity, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        val onBoardingIntent = ActivitiesConstant.App.onBoardingActivityIntent(activity, block)
        // The result comes back to this activity's onActivityResult with requestCode.
        activity.startActivityForResult(onBoardingIntent, requestCode)
    }
}
