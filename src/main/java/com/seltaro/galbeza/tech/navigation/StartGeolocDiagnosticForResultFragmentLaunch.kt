package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * The intent comes from the Store group's geolocDiagnosticActivityIntent builder; the geoloc
 * diagnostic screen starts from the fragment only when invoke runs.
 */
internal class StartGeolocDiagnosticForResultFragmentLaunch(
        private val fragment: Fragment,
        private val context: Context,
        private val block: Intent.() -> Unit,
        private val requestCode: Int
) : Function0<Unit> {

    override fun invoke() {
        // The result reaches this fragment's onActivityResult under requestCode.
        fragment.startActivityForResult(ActivitiesConstant.Store.geolocDiagnosticActivityIntent(context, block), requestCode)
    }
}
