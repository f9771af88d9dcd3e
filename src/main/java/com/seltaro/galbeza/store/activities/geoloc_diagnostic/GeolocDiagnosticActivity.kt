/*
 * Hosts the geolocation diagnostic screen. It renders GeolocDiagnostic from presenter state and
 * passes back clicks and system results to the presenter. When the presenter reports a resolvable
 * location-settings error, resolutionLauncher shows the system dialog, and only an OK answer calls
 * locationGranted. After a permission request, checkLocalisation runs only if at least one
 * permission was granted.
 */
package com.seltaro.galbeza.store.activities.geoloc_diagnostic

import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.Composable
import com.google.android.gms.common.api.ResolvableApiException
import com.seltaro.galbeza.store.activities.geoloc_diagnostic.ui.GeolocDiagnostic
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeolocDiagnosticActivity : Hilt_GeolocDiagnosticActivity<GeolocDiagnosticState, GeolocDiagnosticPresenter>(), GeolocDiagnosticView {

	/**
	 * Registered as a property initializer because the Activity Result API needs registration
	 * before the activity reaches STARTED.
	 */
	private val resolutionLauncher = registerForActivityResult(StartIntentSenderForResult()) { result ->
		if (result.resultCode == RESULT_OK) {
			// The user chose to activate location
			presenter.locationGranted()
		}
	}

	override fun onResolutionRequired(resolvable: ResolvableApiException) = with(resolvable) {
		resolutionLauncher.launch(IntentSenderRequest.Builder(resolution).build())
	}

	override fun handlePermissions(grantResult: Map<String, Boolean>) {
		super.handlePermissions(grantResult)
		if(grantResult.containsValue(true)) presenter.checkLocalisation()
	}

	@Composable
	override fun Content(state: GeolocDiagnosticState) {
		GeolocDiagnostic(
			state = state,
			onBackClick = { finishAfterTransition() },
			activateGPS = { presenter.fetchGPSLocation() },
		)
	}
}
