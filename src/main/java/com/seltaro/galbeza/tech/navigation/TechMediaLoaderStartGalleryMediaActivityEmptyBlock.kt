package com.seltaro.galbeza.tech.navigation

import android.content.Intent

/**
 * Stateless singleton, so it can be shared wherever an (Intent) -> Unit block is taken.
 */
internal object TechMediaLoaderStartGalleryMediaActivityEmptyBlock : (Intent) -> Unit {
    // Default block: leaves the intent unchanged
    override fun invoke(intent: Intent) {}
}
