/*
 * Singleton function object over Intent with an empty invoke, so passing it configures nothing.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StartMaintenanceModeActivityForResultCallbackLambda: Lambda<Unit>(1), Function1<Intent, Unit> {
        override fun invoke(it: Intent) {
        }

    }
