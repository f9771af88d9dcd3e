package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Empty implementation of [Intent] block.
 *
 */
internal object DynamicFormStartEmptyBlock : (Intent) -> Unit {
    /**
     * Leaves the Intent exactly as it is, with nothing added.
     */
    override fun invoke(p1: Intent) {
        // Do nothing
    }
}
