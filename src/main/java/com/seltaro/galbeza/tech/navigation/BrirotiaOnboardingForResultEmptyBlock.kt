/*
 * Does nothing with the intent; one object instance is shared by every caller.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object BrirotiaOnboardingForResultEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
