/*
 * Shows the onboarding flow as Compose UI, with one screen for each BrirotiaOnboardingState, and
 * passes user actions to the presenter. Geolocation drives the flow. A permission grant or an
 * accepted location-settings dialog both call presenter.requestGeolocation again. The
 * StoreWithLocation and LocationDeniedState branches draw nothing and only run side effects:
 * saving the store contextualisation, or starting BrirotiaActivity.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.android.gms.common.api.ResolvableApiException
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.brirotia.activities.main.BrirotiaActivity
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens.GeolocationScreen
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens.StoreClosedScreen
import com.seltaro.galbeza.brirotia.fragments.onboarding.ui.screens.UnavailableFeatureScreen
import com.seltaro.galbeza.store.search.ui.screens.StoreSearchGraph
import dagger.hilt.android.AndroidEntryPoint
import app.brirotia.di.AppStrings

@AndroidEntryPoint
internal class BrirotiaOnboardingFragment : Hilt_BrirotiaOnboardingFragment<
    BrirotiaOnboardingState,
    BrirotiaOnboardingFragmentPresenter,
    >(), BrirotiaOnboardingView {

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Every result from the settings dialog is routed to
     * onLocationSettingsResult.
     */
    private val intentSenderLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> onLocationSettingsResult(result) }

    /**
     * The map pairs each permission name with its granted flag, so an empty or all-false map leads
     * to no retry.
     */
    override fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        // Runs the base class handling before any retry is triggered.
        super.handlePermissionsResult(permissions)

        // Retry geolocation as soon as any permission has been granted
        if (permissions.values.contains(true)) presenter.requestGeolocation()
    }

    /**
     * Shows the system dialog held in the exception's resolution, and the user's answer returns
     * through intentSenderLauncher.
     */
    override fun showLocationSettingsResolution(rae: ResolvableApiException) {
        val intentSender = IntentSenderRequest.Builder(rae.resolution).build()
        intentSenderLauncher.launch(intentSender)
    }

    private fun onLocationSettingsResult(result: ActivityResult) {
        // Only RESULT_OK is handled, so a cancelled dialog or any other result code leaves the
        // current state and starts no retry.
        when (result.resultCode) {
            // Uses the argument true here, while the permission path calls requestGeolocation with
            // no argument.
            Activity.RESULT_OK -> presenter.requestGeolocation(true)
        }
    }

    @Composable
    override fun renderState(state: BrirotiaOnboardingState) {
        LMTheme {
            when (state) {
                BrirotiaOnboardingState.IdleState -> {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // A centred spinner fills the screen while the state is IdleState.
                        CircularProgressIndicator()
                    }
                }
                is BrirotiaOnboardingState.StoreLoadingState -> {
                    // Skip and geolocation requests go to the presenter, while back only pops the
                    // fragment.
                    GeolocationScreen(
                        store = state.store,
                        isLoading = state.isLoading,
                        isGeolocationStepMandatory = state.isGeolocationStepMandatory,
                        onSkipClick = { presenter.skipGeolocationStep() },
                        onBackClick = { popFragment() },
                        onRequestGeolocation = { presenter.requestGeolocation() },
                    )
                }

                is BrirotiaOnboardingState.StoreChangedState -> {
                    // Back and leave both pop the fragment, so the two actions behave the same.
                    UnavailableFeatureScreen(
                        store = state.store,
                        onBackClick = { popFragment() },
                        onLeaveBriroTiaClick = { popFragment() },
                    )
                }

                is BrirotiaOnboardingState.StoreFoundState -> {
                    StoreClosedScreen(
                        state.store,
                        onBackClick = { popFragment() },
                    )
                }

                is BrirotiaOnboardingState.NoStoreFoundState -> {
                    // This local shadows the renderState parameter, so in this branch `state`
                    // means the search handler's state, not the onboarding state.
                    val state = presenter.storeSearchHandler.state.value
                    val activity = requireActivity()
                    // Every callback except the permission result is bound straight to
                    // storeSearchHandler. The permission result goes through
                    // presenter.handlePermissionsResult.
                    StoreSearchGraph(
                        state = state,
                        activity = activity,
                        onRequestPermissionsResult = { permissions -> presenter.handlePermissionsResult(permissions) },
                        suggestEnableGeolocation = presenter.storeSearchHandler::suggestEnableGeolocation,
                        clearGeolocationError = presenter.storeSearchHandler::clearGeolocationError,
                        updateCitySearchDisplay = presenter.storeSearchHandler::updateCitySearchDisplay,
                        fetchCities = presenter.storeSearchHandler::fetchCities,
                        onCitySelected = presenter.storeSearchHandler::onCitySelected,
                        selectStore = presenter.storeSearchHandler::selectStore,
                        onStoreDetailsSelected = presenter.storeSearchHandler::openDetails,
                        loadNextItems = presenter.storeSearchHandler::loadNextItems,
                        resetDisplayErrorMessageState = presenter.storeSearchHandler::resetDisplayErrorMessageState,
                    )
                }

                is BrirotiaOnboardingState.StoreWithLocation -> {
                    // Keyed on the state, so the save runs once for each distinct
                    // StoreWithLocation value and does not repeat on every recomposition.
                    LaunchedEffect(state) {
                        presenter.saveStoreContextualisation(
                            state.store,
                            state.zipCode,
                            state.latLong
                        )
                    }
                }

                BrirotiaOnboardingState.LocationDeniedState -> {
                    // Keyed on Unit, so BrirotiaActivity is started once while this branch stays
                    // in composition.
                    LaunchedEffect(Unit) {
                        startActivity2(Intent(requireContext(), BrirotiaActivity::class.java), true)
                    }
                }
            }
        }
    }
}
