/*
 * Stateless singleton function over an Intent; its empty run block leaves the Intent exactly as
 * received.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ForceUpdateActivityIntentLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.run { }
    }
}
