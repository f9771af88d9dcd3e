/*
 * A shared no-op block that leaves the intent it is given unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object StartProductOnMapEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
