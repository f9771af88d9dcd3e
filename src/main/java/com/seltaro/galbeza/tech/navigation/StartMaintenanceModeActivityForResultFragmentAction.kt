/*
 * Deferred zero-argument action that launches the maintenance-mode Intent for a result through a
 * Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartMaintenanceModeActivityForResultFragmentAction(
        private val fragment: Fragment,
        private val context: Context,
        private val block: (Intent) -> Unit,
        private val requestCode: Int
    ) : Lambda<Unit>(0), Function0<Unit> {
        override fun invoke() {
            // Launching via the fragment sends the reply with requestCode to the Fragment's
            // onActivityResult, while the separate context only feeds the Intent builder; the
            // fragment has to be attached when invoke runs.
            fragment.startActivityForResult(
                ActivitiesConstant.TechMaintenanceMode.maintenanceModeActivityIntent(
                    context,
                    block
                ), requestCode
            )
        }
    }
