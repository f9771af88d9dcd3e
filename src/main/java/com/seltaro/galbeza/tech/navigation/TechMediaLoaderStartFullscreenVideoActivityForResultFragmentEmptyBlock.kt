package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Stateless singleton implementing (Intent) -> Unit, so one instance serves every caller.
 */
internal object TechMediaLoaderStartFullscreenVideoActivityForResultFragmentEmptyBlock : (Intent) -> Unit {
    // Default block: leaves the intent unchanged
    override fun invoke(intent: Intent) {}
}
