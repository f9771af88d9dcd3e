/*
 * Stateless object that accepts an Intent and returns Unit without touching it.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StartForceUpdateActivityForResultLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(it: Intent) {}
}
