/*
 * Single shared instance of an (Intent) -> Unit that ignores its argument and returns Unit.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object LaunchGalleryMediaActivityLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(it: Intent) {}
}
