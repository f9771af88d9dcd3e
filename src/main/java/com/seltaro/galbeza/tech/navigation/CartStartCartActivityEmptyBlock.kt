/*
 * A shared no-op Intent block for a plain cart start.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object CartStartCartActivityEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
