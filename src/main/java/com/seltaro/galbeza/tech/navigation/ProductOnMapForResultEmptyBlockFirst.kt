/*
 * A do-nothing intent block, for launches that add no extras.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

object ProductOnMapForResultEmptyBlockFirst : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
