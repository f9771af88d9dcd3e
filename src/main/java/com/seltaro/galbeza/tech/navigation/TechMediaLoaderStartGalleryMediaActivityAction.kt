/*
 * When invoked, it starts an activity from the held Context, using
 * ActivitiesConstant.TechMediaLoader.galleryMediaActivityIntent built from that Context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class TechMediaLoaderStartGalleryMediaActivityAction(
    private val startGalleryMediaActivity: Context,
    private val block: (Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Nothing here catches a failed start.
        startGalleryMediaActivity.startActivity(
            ActivitiesConstant.TechMediaLoader.galleryMediaActivityIntent(
                startGalleryMediaActivity,
                block
            )
        )
    }
}
