/*
 * Singleton Intent callback whose invoke runs an empty scope function on the Intent, so no fields
 * are set or changed.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MaintenanceModeActivityIntentLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
        override fun invoke(intent: Intent) {
            intent.run { }
        }
    }
