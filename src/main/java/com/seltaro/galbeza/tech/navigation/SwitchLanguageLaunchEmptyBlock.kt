/*
 * A shared no-op Intent block for language-switch launches.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object SwitchLanguageLaunchEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
