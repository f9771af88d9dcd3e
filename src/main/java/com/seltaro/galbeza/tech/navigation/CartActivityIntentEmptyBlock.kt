/*
 * A shared no-op Intent block for callers with nothing to add.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object CartActivityIntentEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
