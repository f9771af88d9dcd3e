package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

/**
 * Stores a context and a block, then starts the Brirotia onboarding screen on invoke, with no
 * result expected.
 */
internal class BrirotiaOnboardingLaunch(
        private val context: Context,
        private val block: Intent.() -> Unit
) : Function0<Unit> {

    override fun invoke() {
        context.startActivity(ActivitiesConstant.Brirotia.brirotiaOnboardingActivityIntent(context, block))
    }
}
