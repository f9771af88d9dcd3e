package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Empty implementation of [Intent] block.
 *
 */
internal object DynamicFormLaunchAssistEmptyBlock : (Intent) -> Unit {
    /**
     * Shared no-op, used when the assist launch needs no extras.
     */
    override fun invoke(p1: Intent) {
        // Do nothing
    }
}
