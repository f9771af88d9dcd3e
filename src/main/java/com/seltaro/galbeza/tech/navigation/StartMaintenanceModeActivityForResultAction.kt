/*
 * Deferred action that, on invoke, starts the maintenance-mode Intent for a result from the stored
 * Activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartMaintenanceModeActivityForResultAction(
        private val activity: Activity,
        private val block: (Intent) -> Unit,
        private val requestCode: Int
    ) :
        Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            // The Activity both builds the Intent and launches it; the reply reaches that
            // Activity's onActivityResult tagged with requestCode, which is how callers tell it
            // apart from their other requests.
            with(activity) {
                startActivityForResult(
                    ActivitiesConstant.TechMaintenanceMode.maintenanceModeActivityIntent(
                        this,
                        block
                    ), requestCode
                )
            }
        }
    }
