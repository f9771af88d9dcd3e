/*
 * Deferred zero-argument action that starts a result-returning activity from the stored Activity
 * when invoked.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartForceUpdateActivityForResultAction(
    private val activity: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The Activity serves as both the Context for building the Intent and the caller of
        // startActivityForResult, so requestCode comes back in its own onActivityResult.
        with(activity) {
            startActivityForResult(
                ActivitiesConstant.TechForceUpdate.forceUpdateActivityIntent(
                    this,
                    block
                ), requestCode
            )
        }
    }
}
