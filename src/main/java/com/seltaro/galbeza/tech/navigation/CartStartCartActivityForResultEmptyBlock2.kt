package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Leaves the Intent as it is; shares one instance instead of creating lambdas.
 */
internal object CartStartCartActivityForResultEmptyBlock2 : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
