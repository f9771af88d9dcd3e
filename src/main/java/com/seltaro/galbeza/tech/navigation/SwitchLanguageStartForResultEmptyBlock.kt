/*
 * A shared no-op Intent block for language-switch starts expecting results.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object SwitchLanguageStartForResultEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
