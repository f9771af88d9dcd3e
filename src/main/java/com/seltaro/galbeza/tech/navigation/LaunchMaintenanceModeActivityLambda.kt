/*
 * Stateless object usable as an (Intent) -> Unit argument; invoking it never reads or alters the
 * Intent.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LaunchMaintenanceModeActivityLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
        override fun invoke(it: Intent) {
        }
    }
