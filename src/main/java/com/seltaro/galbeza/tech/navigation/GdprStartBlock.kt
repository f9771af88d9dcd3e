package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Stateless singleton to pass as the block when no intent setup is needed.
 */
internal object GdprStartBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Default block: leaves the intent unchanged
    }
}
