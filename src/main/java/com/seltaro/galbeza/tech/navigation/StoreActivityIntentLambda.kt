/*
 * Singleton Intent callback whose empty run block leaves the received Intent's action, extras and
 * flags unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StoreActivityIntentLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.run { }
    }
}
