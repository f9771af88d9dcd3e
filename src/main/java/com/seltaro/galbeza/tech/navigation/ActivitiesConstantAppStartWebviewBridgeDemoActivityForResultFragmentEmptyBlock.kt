package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * No-op block for configuring the web view bridge demo activity intent.
 */
object ActivitiesConstantAppStartWebviewBridgeDemoActivityForResultFragmentEmptyBlock : (Intent) -> Unit {
    /**
     * Invoking does nothing, so the built intent keeps only its defaults.
     */
    override fun invoke(intent: Intent) {}
}
