/*
 * An empty block, usable as an Intent.() -> Unit, that changes nothing.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object GeolocDiagnosticIntentEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
