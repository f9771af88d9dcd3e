/*
 * A shared no-op Intent block for cart launches needing no extras.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object CartLaunchCartActivityEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
