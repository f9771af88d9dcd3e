/*
 * Shared singleton Intent.() -> Unit that leaves the intent it receives untouched.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object BrirotiaActivityForResultEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
