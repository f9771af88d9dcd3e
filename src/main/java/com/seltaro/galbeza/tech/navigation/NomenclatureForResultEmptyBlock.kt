package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Stateless singleton, so every caller shares one instance and nothing is allocated.
 */
internal object NomenclatureForResultEmptyBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Default block: leaves the intent unchanged
    }
}
