/*
 * A do-nothing intent block, for launches that add no extras.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

object ProductSearchForResultEmptyBlockFirst : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
