/*
 * Stateless singleton one-argument function over Intent whose empty body leaves any given Intent
 * unchanged.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object FullscreenVideoActivityIntentLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
        override fun invoke(intent: Intent) {}
    }
