package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

/**
 * Starts the web view bridge demo activity with the intent configured by [block].
 */
class ActivitiesConstantAppStartWebviewBridgeDemoActivityAction(private val context: Context, private val block: (Intent) -> Unit) : () -> Unit {
    override fun invoke() {
        // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on the intent, or
        // it throws.
        context.startActivity(ActivitiesConstant.App.webviewBridgeDemoActivityIntent(context, block))
    }
}
