package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Stateless singleton shared by all callers; it keeps nothing between invocations.
 */
internal object ReceiptsForResultEmptyBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Default block: leaves the intent unchanged
    }
}
