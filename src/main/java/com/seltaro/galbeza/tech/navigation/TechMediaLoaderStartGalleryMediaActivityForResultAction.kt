/*
 * When invoked, it builds the gallery media intent from the held Activity and block, then starts
 * it for a result from that Activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class TechMediaLoaderStartGalleryMediaActivityForResultAction(
    private val startGalleryMediaActivityForResult: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() {
        // The result returns to this Activity's onActivityResult with requestCode.
        startGalleryMediaActivityForResult.startActivityForResult(
            ActivitiesConstant.TechMediaLoader.galleryMediaActivityIntent(
                startGalleryMediaActivityForResult,
                block
            ), requestCode
        )
    }
}
