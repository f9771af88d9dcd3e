package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Does the same nothing as BrirotiaOnboardingForResultEmptyBlock, but it is a separate, unequal
 * instance.
 */
internal object BrirotiaOnboardingForResultEmptyBlockTwo : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
