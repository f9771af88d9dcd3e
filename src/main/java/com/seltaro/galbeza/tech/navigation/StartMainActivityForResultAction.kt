/*
 * Invoking an instance starts the main screen for a result.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

@Suppress("unused")
private class StartMainActivityForResultAction(
    activity: Activity,
    block: (Intent) -> Unit,
    requestCode: Int,
) : () -> Unit by {
    val activity = activity
    /**
     * The delegate lambda, made once at construction, captures activity and requestCode.
     */
    activity.startActivityForResult(
        ActivitiesConstant.App.mainActivityIntent(activity, block),
        requestCode,
    )
}
