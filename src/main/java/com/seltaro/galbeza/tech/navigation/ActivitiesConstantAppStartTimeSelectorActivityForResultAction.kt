/*
 * Packs a for-result start of the timeSelectorActivityIntent activity into a no-argument function.
 * The activity also serves as the intent's context, and requestCode tags the reply in
 * onActivityResult.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class ActivitiesConstantAppStartTimeSelectorActivityForResultAction(
    private val activity: Activity,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override operator fun invoke(): Unit = activity.startActivityForResult(
        ActivitiesConstant.App.timeSelectorActivityIntent(
            context = activity,
            block = block
        ),
        requestCode
    )
}
