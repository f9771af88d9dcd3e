/*
 * Deferred zero-argument action holding a Context and an Intent callback; invoking it launches the
 * Intent built by ActivitiesConstant.TechMaintenanceMode.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartMaintenanceModeActivityAction(
        private val context: Context,
        private val block: (Intent) -> Unit
    ) :
        Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            // With the stored context as receiver, this is passed to the Intent builder, and
            // startActivity is called on that same context.
            with(context) {
                startActivity(
                    ActivitiesConstant.TechMaintenanceMode.maintenanceModeActivityIntent(
                        this,
                        block
                    )
                )
            }
        }
    }
