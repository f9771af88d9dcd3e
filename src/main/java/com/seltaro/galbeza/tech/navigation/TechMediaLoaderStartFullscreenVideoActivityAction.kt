/*
 * When invoked, it starts an activity from the held Context, using
 * ActivitiesConstant.TechMediaLoader.fullscreenVideoActivityIntent built from that Context and
 * block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class TechMediaLoaderStartFullscreenVideoActivityAction(
    private val startFullscreenVideoActivity: Context,
    private val block: (Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // No exception is caught here, so a failed start propagates to whoever invokes this.
        startFullscreenVideoActivity.startActivity(
            ActivitiesConstant.TechMediaLoader.fullscreenVideoActivityIntent(
                startFullscreenVideoActivity,
                block,
            )
        )
    }
}
