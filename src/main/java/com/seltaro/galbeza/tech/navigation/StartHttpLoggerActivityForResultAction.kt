/*
 * Invoking an instance starts the HTTP logger screen for a result.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

private class StartHttpLoggerActivityForResultAction(
    activity: Activity,
    block: (Intent) -> Unit,
    requestCode: Int,
) : () -> Unit by {
    val activity = activity
    /**
     * Each call launches again with the same captured requestCode.
     */
    activity.startActivityForResult(
        ActivitiesConstant.App.httpLoggerActivityIntent(activity, block),
        requestCode,
    )
}
