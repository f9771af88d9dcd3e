package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

/**
 * Holds a context and a block, then starts the geoloc diagnostic screen on invoke, with no result
 * expected.
 */
internal class StartGeolocDiagnosticLaunch(
        private val context: Context,
        private val block: Intent.() -> Unit
) : Function0<Unit> {

    override fun invoke() {
        context.startActivity(ActivitiesConstant.Store.geolocDiagnosticActivityIntent(context, block))
    }
}
