/*
 * Invoking an instance starts the mainQaActivityIntent target for a result.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

@Suppress("unused")
private class StartMainQaActivityForResultAction(
    activity: Activity,
    block: (Intent) -> Unit,
    requestCode: Int,
) : () -> Unit by {
    val activity = activity
    /**
     * The result returns to this activity's onActivityResult tagged with requestCode.
     */
    activity.startActivityForResult(
        ActivitiesConstant.App.mainQaActivityIntent(activity, block),
        requestCode,
    )
}
