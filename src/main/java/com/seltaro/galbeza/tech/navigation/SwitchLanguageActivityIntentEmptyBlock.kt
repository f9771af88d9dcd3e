/*
 * A shared no-op Intent block for the language-switch intent.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object SwitchLanguageActivityIntentEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
