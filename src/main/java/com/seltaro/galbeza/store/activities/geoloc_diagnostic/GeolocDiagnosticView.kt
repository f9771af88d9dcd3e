package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import app.base.ui.ActivityNavigator2
import com.google.android.gms.common.api.ResolvableApiException

interface GeolocDiagnosticView : ActivityNavigator2 {

	/**
	 * The view must launch the resolution so the user can enable location.
	 */
	fun onResolutionRequired(resolvable: ResolvableApiException)

}
