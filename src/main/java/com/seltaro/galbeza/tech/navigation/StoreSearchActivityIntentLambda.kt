/*
 * Stateless (Intent) -> Unit object; the empty run scope on the Intent makes no changes.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StoreSearchActivityIntentLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        intent.run { }
    }
}
