package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Empty implementation of [Intent] block.
 *
 */
internal object DynamicFormActivityIntentEmptyBlock : (Intent) -> Unit {
    /**
     * Leaves the Intent as given, with one shared instance for every call.
     */
    override fun invoke(p1: Intent) {
        // Do nothing
    }
}
