/*
 * Stateless singleton implementing (Intent) -> Unit; its invoke returns at once without using the
 * Intent.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StartMaintenanceModeActivityForResultLambda: Lambda<Unit>(1), Function1<Intent, Unit> {
        override fun invoke(it: Intent) {}
    }
