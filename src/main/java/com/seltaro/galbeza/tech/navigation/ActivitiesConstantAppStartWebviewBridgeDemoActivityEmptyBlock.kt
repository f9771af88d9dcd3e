package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * No-op block for configuring the web view bridge demo activity intent.
 */
object ActivitiesConstantAppStartWebviewBridgeDemoActivityEmptyBlock : (Intent) -> Unit {
    /**
     * Passes the intent through unchanged, for callers with nothing to configure.
     */
    override fun invoke(intent: Intent) {}
}
