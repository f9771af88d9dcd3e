/*
 * A no-op (Intent) -> Unit object whose invoke ignores the Intent.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object SwitchLanguageStartForResultFragmentEmptyBlock : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Do nothing
    }

}
