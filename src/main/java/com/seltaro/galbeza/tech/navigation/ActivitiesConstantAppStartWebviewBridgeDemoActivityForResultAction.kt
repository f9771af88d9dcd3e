package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

/**
 * Starts the web view bridge demo activity for a result with the intent configured by [block].
 */
class ActivitiesConstantAppStartWebviewBridgeDemoActivityForResultAction(private val activity: Activity, private val block: (Intent) -> Unit, private val requestCode: Int) : () -> Unit {
    override fun invoke() {
        // The result returns to this activity's onActivityResult with requestCode; a negative code
        // means no result.
        activity.startActivityForResult(ActivitiesConstant.App.webviewBridgeDemoActivityIntent(activity, block), requestCode)
    }
}
