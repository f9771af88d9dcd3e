/*
 * Shared no-op Intent callback: invoke ignores its argument, so any Intent stays as built.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StartForceUpdateActivityLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(it: Intent) {}
}
