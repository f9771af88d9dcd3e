/*
 * Builds the diagnostic presenter from the view and injected managers, and narrows a plain
 * Activity to this screen's activity. castActivity throws ClassCastException when given any other
 * activity.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import android.app.Activity
import com.seltaro.galbeza.store.commons.managers.GeolocationManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.store.instore.InStoreTracker

object GeolocDiagnosticFactory {

	fun castActivity(activity: Activity) : GeolocDiagnosticActivity {
		return activity as GeolocDiagnosticActivity
	}

	fun createPresenter(
		view: GeolocDiagnosticView,
		geolocationManager: GeolocationManager,
		storeManager: StoreManager,
		isInStoreStatusManager: InStoreTracker,
	): GeolocDiagnosticPresenter {
		// The isInStoreStatusManager argument is passed on as inStoreStatusManager, and view
		// becomes v.
		return GeolocDiagnosticPresenter(
			v = view,
			geolocationManager = geolocationManager,
			storeManager = storeManager,
			inStoreStatusManager = isInStoreStatusManager,
		)
	}
}
