/*
 * Does nothing when invoked; one instance is shared across all callers.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object ProductSearchIntentEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
