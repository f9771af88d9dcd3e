package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * No-op block for configuring the brand activity intent.
 */
object ActivitiesConstantBrandPageStartBrandActivityForResultEmptyBlock : (Intent) -> Unit {
    /**
     * Invoking does nothing, so the built intent keeps only its defaults.
     */
    override fun invoke(intent: Intent) {}
}
