/*
 * Singleton (Intent) -> Unit with an empty body; calling it neither reads nor modifies the Intent.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object StartForceUpdateActivityForResultCallbackLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(it: Intent) {
    }

}
