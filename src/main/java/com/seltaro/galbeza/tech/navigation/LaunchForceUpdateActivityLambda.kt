/*
 * Singleton one-argument Intent function with an empty body, usable wherever an (Intent) -> Unit
 * is required.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LaunchForceUpdateActivityLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
    }
}
