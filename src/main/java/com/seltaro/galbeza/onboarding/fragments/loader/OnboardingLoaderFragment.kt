/*
 * Shows a loader while its presenter decides where onboarding goes next, and carries out the
 * presenter's requests through the OnboardingLoaderView methods. Activity results for the language
 * switch, the card screen and the notification permission come back through launchers registered
 * at attach. They are handed to the presenter or restart the onboarding activity. Once the view
 * exists, the fragment also listens on its back stack entry's SavedStateHandle for results from
 * other destinations: geolocation, error choice, country switch and notification decision.
 */
package com.seltaro.galbeza.onboarding.fragments.loader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.compose.CmaLoader
import com.seltaro.galbeza.onboarding.fragments.askgeoloc.AskGeolocFragment
import com.seltaro.galbeza.onboarding.fragments.error.Choice
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingLoaderFragment :
    Hilt_OnboardingLoaderFragment<OnboardingLoaderState, OnboardingLoaderFragmentPresenter>(),
    OnboardingLoaderView {

    lateinit var launcherSwitchLanguage: ActivityResultLauncher<Intent>
    lateinit var launcherLoyaltyActivity: ActivityResultLauncher<Intent>
    lateinit var launcherPushPermission: ActivityResultLauncher<String>

    /**
     * The launchers are registered here because registration has to happen before the fragment is
     * created. Any launch before attach would hit an uninitialized lateinit field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        launcherLoyaltyActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onAppRestartResult(it)
        }

        launcherSwitchLanguage = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onReloadResult(it)
        }

        launcherPushPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) {
            onPushPermissionResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is bound to viewLifecycleOwner, and LiveData hands its current value to
        // every new observer. A result still stored in the handle is therefore delivered again
        // when the view is recreated.
        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
            AskGeolocFragment.RESULT_KEY,
        )?.observe(
            viewLifecycleOwner,
        ) {
            presenter.navigateToMainActivity()
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Choice>("request_error_choice")?.observe(viewLifecycleOwner) { choice ->
            when (choice) {
                Choice.Reload -> ActivitiesConstant.App.startOnBoardingActivity(requireActivity()) {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }

                Choice.ShowLoyalty -> showLoyalty()
                null -> {}
            }
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String?>(
            "SWITCH_COUNTRY_ISO_CODE",
        )?.observe(
            viewLifecycleOwner,
        ) {
            // A non-null ISO code starts the country switch, and a null value closes the whole
            // activity.
            if (it != null) {
                presenter.switchCountry(countryIso2Code = it)
            } else {
                requireActivity().finish()
            }
        }

        navController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>(
            "PUSH_NOTIFICATION_PERMISSION_ENABLED",
        )?.observe(
            viewLifecycleOwner,
        ) {
            presenter.onNotificationDecision(notificationAuthorized = it)
        }
    }

    @Composable
    override fun Content(state: OnboardingLoaderState) {
        CmaLoader()
    }

    override fun updateLanguage(countryCode: String) {
        ActivitiesConstant.CustomizationCommons.launchSwitchLanguageActivity(
            launcherSwitchLanguage,
            requireContext(),
        ) {
            putExtra("languageTag", countryCode)
        }
    }

    override val intent: Intent?
        get() = requireActivity().intent

    /**
     * The result code and data are ignored, so whatever the card screen returns, onboarding
     * restarts with FLAG_ACTIVITY_SINGLE_TOP.
     */
    private fun onAppRestartResult(activityResult: ActivityResult) {
        ActivitiesConstant.App.startOnBoardingActivity(requireActivity()) {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    /**
     * The returned result is not inspected, and the presenter's onIdle is called for any outcome.
     */
    private fun onReloadResult(activityResult: ActivityResult) {
        presenter.onIdle()
    }

    private fun onPushPermissionResult(isEnabled: Boolean) {
        presenter.onNotificationDecision(notificationAuthorized = isEnabled)
    }

    /**
     * Reads the shortcut id only once. The extra is removed from the activity intent after it is
     * read, so later calls return null until an intent carrying it is set again.
     */
    override fun consumeShortcutId(): String? =
        intent?.getStringExtra("shortcut_id")?.also {
            intent?.removeExtra("shortcut_id")
        }

    override fun navigateToNext() {
        navController.navigateToDirection(LoaderDestinations.buildLoaderDestination())
    }

    fun showLoyalty() {
        ActivitiesConstant.Card.launchCardActivity(launcherLoyaltyActivity, requireActivity()) {
            putExtra("arg-is-preview", false)
            putExtra("arg-is-offline", true)
        }
    }
}
