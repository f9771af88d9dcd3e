/*
 * A shared no-op Intent block for cart starts expecting a result.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object CartStartCartActivityForResultEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
