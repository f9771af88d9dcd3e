/*
 * A single shared object that ignores the intent passed to it.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object LaunchGeolocDiagnosticEmptyBlock : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
