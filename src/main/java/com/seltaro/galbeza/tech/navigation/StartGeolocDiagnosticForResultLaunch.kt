package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

/**
 * When invoked, starts the geoloc diagnostic screen from an activity for a result, with the intent
 * built by the Store group.
 */
internal class StartGeolocDiagnosticForResultLaunch(
    private val activity: Activity,
    private val block: Intent.() -> Unit,
    private val requestCode: Int
) : Function0<Unit> {

    override fun invoke() {
        // The activity builds the intent and also receives the result.
        activity.startActivityForResult(ActivitiesConstant.Store.geolocDiagnosticActivityIntent(activity, block), requestCode)
    }
}
