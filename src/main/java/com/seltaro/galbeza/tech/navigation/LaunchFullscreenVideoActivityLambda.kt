/*
 * Object implementing Function1<Intent, Unit> that does nothing with its argument, so the Intent
 * passes through unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LaunchFullscreenVideoActivityLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(it: Intent) {}
}
