package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Empty implementation of [Intent] block.
 *
 */
internal object DynamicFormLaunchEmptyBlock : (Intent) -> Unit {
    /**
     * Leaves the Intent untouched when the launch needs no extras.
     */
    override fun invoke(p1: Intent) {
        // Do nothing
    }
}
