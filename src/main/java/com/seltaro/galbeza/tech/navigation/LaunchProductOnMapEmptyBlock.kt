/*
 * No-op Intent.() -> Unit; invoking it leaves the intent exactly as given.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object LaunchProductOnMapEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
