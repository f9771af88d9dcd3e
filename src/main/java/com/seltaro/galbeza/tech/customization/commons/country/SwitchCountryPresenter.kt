/*
 * Drives a screen where the user picks a country from the ones the backend returns, then switches
 * the app to that country. loadCountries puts the supported ISO codes into state and preselects
 * the current country through selectCountry. submitCountry downloads and saves the chosen
 * country's config. It then either asks the view to change language or goes straight to
 * onCountrySaved, which logs out, clears local data and restarts at onboarding. Every state change
 * goes through reduceState, and each subscription is added to disposables so it is tied to the
 * presenter's lifetime.
 */
package com.seltaro.galbeza.tech.customization.commons.country

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import app.calculator.CalculatorService
import languages.SupportedLanguages
import analytics.AnalyticsTracker
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garleno.analytics.AnalyticsPage
import com.garleno.analytics.features.account.AccountPage
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.core.extensions.observeOnMainMaybe
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundMaybe
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.tech.environment.managers.LogoutReason
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import customization.CustomizationManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import app.result.Result as ApiState

class SwitchCountryPresenter(
    v: SwitchCountryView,
    private val configManager: ConfigManager,
    private val customizationManager: CustomizationManager,
    private val countryConfigManager: CountryConfigManager,
    private val storeManager: StoreManager,
    private val searchHistoryManager: SearchHistoryManager,
    private val userManager: UserManager,
    private val gdprManager: GdprManager,
    private val calculatorManager: CalculatorService,
    private val analyticsManager: AnalyticsTracker
) : StatefulPresenter<SwitchCountryView, SwitchCountryState>(v) {

    override val analyticsPage: AnalyticsPage = AccountPage.SWITCH_BU

    /**
     * Falls back to DisplayMode.Large when there is no view attached or the view returns no mode.
     */
    override fun initialState(): SwitchCountryState {
        return SwitchCountryState(
            displayMode = view?.getDisplayMode() ?: DisplayMode.Large
        )
    }

    fun loadCountries() {
        // An empty country list fails the filters, so the Maybe completes empty and neither
        // callback below runs.
        customizationManager.fetchCountries()
            .filter { it.countries.isNotEmpty() }
            .map { config -> config.countries.map { it.isoCode2 } }
            .filter { it.isNotEmpty() }
            .subscribeOnBackgroundMaybe()
            .observeOnMainMaybe()
            .doOnSubscribe {
                // Loading is set on subscribe, so the view shows progress before the background
                // fetch starts.
                reduceState { state -> state.copy(apiState = ApiState.Loading) }
            }
            .subscribeBy(
                onError = { error ->
                    reduceState { state ->
                        state.copy(apiState = ApiState.Error(error.message.orEmpty(), error))
                    }
                    FirebaseCrashlytics.getInstance().recordException(error)
                },
                onSuccess = { supportedCountries ->
                    reduceState { state ->
                        state.copy(apiState = ApiState.Success, items = supportedCountries)
                    }

                    val currentCountryIsoCode2 =
                        countryConfigManager.countryIsoCode2.takeIf { it.isNotBlank() }
                            ?: countryConfigManager.networkCountryIsoUpper

                    selectCountry(currentCountryIsoCode2, supportedCountries)
                }
            )
            .addTo(disposables)
    }

    fun onCountrySaved() {
        val currentView = view
        // This reads isSubmitEnabled from the view, not from state; when there is no view, the
        // call below does nothing.
        if (currentView == null || !currentView.isSubmitEnabled) {
            view?.onSubmit()
        } else {
            // The session is dropped and country-specific local data is cleared before onboarding
            // starts, so nothing from the previous country carries over.
            userManager.logout(true, LogoutReason.SWITCH_BU)
            calculatorManager.removeAll()
            configManager.setShowTutorial(true)
            searchHistoryManager.clearSearchHistory()
            storeManager.clearStoreContext()
            analyticsManager.reset()

            view?.context?.let { context ->
                ActivitiesConstant.App.startOnBoardingActivity(context) {
                    // CLEAR_TASK with NEW_TASK removes the existing activity stack, so back
                    // navigation cannot return to screens built for the old country.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
        }
    }

    /**
     * For a blank code nothing changes. Otherwise the code becomes the selection, and submit is
     * enabled only if it is supported and differs from the saved one. With "DE" saved, picking
     * "DE" disables submit, and picking a listed "FR" enables it.
     */
    fun selectCountry(countryIsoCode2: String, availableCountries: List<String>) {
        if (countryIsoCode2.isBlank()) return
        val isSupportedCountry = availableCountries.contains(countryIsoCode2)
        reduceState { state ->
            state.copy(
                selectedCountry = countryIsoCode2,
                isSubmitEnabled = isSupportedCountry && countryIsoCode2 != countryConfigManager.countryIsoCode2
            )
        }
    }

    fun submitCountry(countryIsoCode2: String) {
        // Loading is again set on subscribe, and the Error state keeps the throwable alongside its
        // message, or an empty string if there is none.
        customizationManager.loadCountryConfig(countryIsoCode2)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe {
                reduceState { state -> state.copy(apiState = ApiState.Loading) }
            }
            .subscribeBy(
                onError = { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                    reduceState { state ->
                        state.copy(apiState = ApiState.Error(error.message.orEmpty(), error))
                    }
                },
                onSuccess = { countryConfig ->
                    countryConfigManager.saveConfig(countryConfig)

                    val currentDefaultLanguage = AppCompatDelegate.getApplicationLocales()[0]?.language
                    val defaultLanguage = countryConfig.defaultLanguage

                    if (currentDefaultLanguage in SupportedLanguages.all() || !defaultLanguage.isNotNullOrBlank()) {
                        onCountrySaved()
                    } else {
                        // The non-null assertion holds because this branch is reached only when
                        // defaultLanguage is neither null nor blank.
                        view?.updateLanguage(defaultLanguage!!)
                    }
                }
            )
            .addTo(disposables)
    }
}
