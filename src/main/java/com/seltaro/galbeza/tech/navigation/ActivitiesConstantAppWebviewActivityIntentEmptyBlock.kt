package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * No-op block for configuring the web view activity intent.
 */
object ActivitiesConstantAppWebviewActivityIntentEmptyBlock : (Intent) -> Unit {
    /**
     * Passes the intent through unchanged, for callers with nothing to configure.
     */
    override fun invoke(intent: Intent) {}
}
