/*
 * Closes the onboarding activity when it is invoked as a plain callback.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding

class BrirotiaUnavailableCallback(
    private val activity: BrirotiaOnboardingActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
