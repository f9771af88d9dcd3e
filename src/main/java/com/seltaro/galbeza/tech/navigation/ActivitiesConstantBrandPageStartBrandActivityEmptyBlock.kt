package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * No-op block for configuring the brand activity intent.
 */
object ActivitiesConstantBrandPageStartBrandActivityEmptyBlock : (Intent) -> Unit {
    /**
     * Leaves the intent untouched; a shared instance serves as the default block.
     */
    override fun invoke(intent: Intent) {}
}
