/*
 * A singleton block that leaves any intent it is given as it was.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object ProductOnMapIntentEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
