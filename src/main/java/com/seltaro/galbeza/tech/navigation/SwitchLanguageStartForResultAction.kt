/*
 * Defers a language-switch launch from an activity: invoking it builds the intent from that
 * activity and block, then starts it for a result under requestCode.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class SwitchLanguageStartForResultAction(
    private val activity: Activity,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        activity.startActivityForResult(
            ActivitiesConstant.CustomizationCommons.switchLanguageActivityIntent(
                activity,
                block
            ), requestCode
        )
    }
}
