/*
 * Object form of an empty Intent callback, with one instance shared by all callers.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StartMaintenanceModeActivityLambda: Lambda<Unit>(1), Function1<Intent, Unit> {
        override fun invoke(it: Intent) {}
    }
