/*
 * Lets the presenter ask the activity to show a location-settings resolution dialog.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import app.base.ui.ActivityNavigator
import com.google.android.gms.common.api.ResolvableApiException

interface GeolocDiagnosticView : ActivityNavigator {

	fun onResolutionRequired(resolvable: ResolvableApiException)

}
