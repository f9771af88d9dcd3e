/*
 * A no-op block that can stand wherever an Intent.() -> Unit is expected.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object StartGeolocDiagnosticEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
