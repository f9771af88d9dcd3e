/*
 * An Intent.() -> Unit that performs no changes when it is called.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object LaunchStoreSearchEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
