package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Empty implementation of [Intent] block.
 *
 */
internal object DynamicFormAssistActivityIntentEmptyBlock : (Intent) -> Unit {
    /**
     * Stateless, so this single instance can be reused by every caller.
     */
    override fun invoke(p1: Intent) {
        // Do nothing
    }
}
