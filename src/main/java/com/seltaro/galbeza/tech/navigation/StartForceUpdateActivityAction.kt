/*
 * Holds a Context and an Intent callback, and defers starting an activity until the zero-argument
 * invoke runs.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartForceUpdateActivityAction(
    private val context: Context,
    private val block: (Intent) -> Unit
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Inside with, this is the stored context, so the same context builds the Intent and
        // starts it.
        with(context) {
            startActivity(
                ActivitiesConstant.TechForceUpdate.forceUpdateActivityIntent(
                    this,
                    block
                )
            )
        }
    }
}
