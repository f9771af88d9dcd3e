/*
 * A Compose screen for choosing a country, driven by a presenter that supplies SwitchCountryState.
 * onViewCreated starts loading the countries, and Content passes selection, submit and retry to
 * the presenter. When the presenter calls updateLanguage, an activity is launched through a
 * launcher registered in onAttach. Its result, whatever the result code, leads to
 * presenter.onCountrySaved. The submit enablement and the display mode both come from the
 * navigation args.
 */
package com.seltaro.galbeza.tech.customization.commons.country

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.customization.commons.country.ui.SwitchCountryGraph
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech_compose.mvp.base.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint
import app.di.providers.StringIds

@AndroidEntryPoint
class SwitchCountryFragment : Hilt_SwitchCountryFragment<SwitchCountryState, SwitchCountryPresenter>(), SwitchCountryView {

    var titleResId: Int? = StringIds.switchCountryTitle

    val args: SwitchCountryFragmentArgs by navArgs()
    private lateinit var launcherSwitchLanguage: ActivityResultLauncher<Intent>

    /**
     * Submit is enabled only when the navigation args request a reset.
     */
    override val isSubmitEnabled: Boolean
        get() = args.shouldReset
    /**
     * The country is saved and this screen is not the one that restarts the app (no reset): the
     * screen below it (the onboarding's loader) goes on with that country.
     */
    override fun onSubmit() {
        // The loader is shown before popping, so it stays visible while the screen below takes
        // over.
        showLoader()
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The launcher is registered in onAttach because activity-result launchers must be
        // registered before the fragment is created. The callback ignores the result code.
        launcherSwitchLanguage = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.onCountrySaved()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(StringIds.switchCountryTitle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment runs this each time its view is created, so coming back from the back stack
        // reloads the list.
        presenter.loadCountries()
    }

    override fun getDisplayMode(): DisplayMode = args.displayMode

    @Composable
    override fun Content(state: SwitchCountryState) {
        // The lambdas capture this composition's state, so submit sends the selectedCountry that
        // was current when they were built.
        SwitchCountryGraph(
            state = state,
            onSubmit = { presenter.submitCountry(state.selectedCountry) },
            onSelected = { presenter.selectCountry(it, state.items) },
            onRetry = { presenter.loadCountries() },
        )
    }

    override fun updateLanguage(countryCode: String) {
        ActivitiesConstant.CustomizationCommons.launchSwitchLanguageActivity(
            launcherSwitchLanguage,
            requireContext()
        ) {
            // The country code is passed to the launched activity under this extra key.
            putExtra("languageTag", countryCode)
        }
    }
}
