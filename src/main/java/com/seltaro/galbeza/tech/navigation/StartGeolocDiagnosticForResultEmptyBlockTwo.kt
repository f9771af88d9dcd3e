/*
 * A singleton that ignores the intent it receives and returns Unit.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Intent

internal object StartGeolocDiagnosticForResultEmptyBlockTwo : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
