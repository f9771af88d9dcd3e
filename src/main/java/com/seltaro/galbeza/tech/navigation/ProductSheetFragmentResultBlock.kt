package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Stateless singleton, so one shared instance can serve every caller.
 */
internal object ProductSheetFragmentResultBlock : (Intent) -> Unit {
    override fun invoke(intent : Intent) {
        // Default block: leaves the intent unchanged
    }
}
