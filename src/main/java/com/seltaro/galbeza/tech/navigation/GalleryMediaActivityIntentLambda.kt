/*
 * Shared singleton Intent callback that adds no extras or flags, so callers get the Intent
 * unmodified.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object GalleryMediaActivityIntentLambda : Lambda<Unit>(1), Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
