package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

/**
 * Holds what is needed to start the Brirotia onboarding screen for a result from an activity.
 */
internal class BrirotiaOnboardingForResultLaunch(
    private val activity: Activity,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : Function0<Unit> {

    override fun invoke() {
        // The activity both builds the intent and receives the result under requestCode.
        activity.startActivityForResult(ActivitiesConstant.Brirotia.brirotiaOnboardingActivityIntent(activity, block), requestCode)
    }
}
