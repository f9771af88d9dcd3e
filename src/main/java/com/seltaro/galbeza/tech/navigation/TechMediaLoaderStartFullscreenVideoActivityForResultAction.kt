/*
 * When invoked, it builds the fullscreen video intent from the held Activity and block, then
 * starts it for a result from that Activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class TechMediaLoaderStartFullscreenVideoActivityForResultAction(
    private val startFullscreenVideoActivityForResult: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() {
        // The result comes back to this Activity's onActivityResult, tagged with requestCode.
        startFullscreenVideoActivityForResult.startActivityForResult(
            ActivitiesConstant.TechMediaLoader.fullscreenVideoActivityIntent(
                startFullscreenVideoActivityForResult,
                block,
            ), requestCode
        )
    }
}
