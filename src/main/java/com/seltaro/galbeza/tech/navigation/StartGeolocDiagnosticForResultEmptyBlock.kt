/*
 * An empty Intent.() -> Unit with no state, so callers can share it.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object StartGeolocDiagnosticForResultEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
