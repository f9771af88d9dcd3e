/*
 * A shared no-op Intent block for a plain language-switch start.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object SwitchLanguageStartEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
