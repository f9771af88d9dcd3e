/*
 * Builds the switch-country presenter from its view and the managers it depends on, and narrows a
 * plain Fragment to the concrete switch-country fragment. Callers get both objects without naming
 * their types' constructors. The object holds no state.
 */
package com.seltaro.galbeza.tech.customization.commons.country

import androidx.fragment.app.Fragment
import analytics.AnalyticsTracker
import app.calculator.CalculatorService
import customization.CustomizationManager
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object SwitchCountryPresenterFactory {
    /**
     * Unchecked cast: any Fragment that is not a SwitchCountryFragment or a subclass of it throws
     * ClassCastException.
     */
    fun asSwitchCountryFragment(fragment: Fragment): SwitchCountryFragment {
        return fragment as SwitchCountryFragment
    }

    fun createPresenter(
        view: SwitchCountryView,
        configManager: ConfigManager,
        customizationManager: CustomizationManager,
        countryConfigManager: CountryConfigManager,
        storeManager: StoreManager,
        searchHistoryManager: SearchHistoryManager,
        userManager: UserManager,
        gdprManager: GdprManager,
        calculatorManager: CalculatorService,
        analyticsManager: AnalyticsTracker
    ): SwitchCountryPresenter {
        // Arguments go in positionally in the presenter constructor's order, so two parameters of
        // the same type swapped here would compile yet wire the wrong manager; each call returns a
        // new presenter.
        return SwitchCountryPresenter(
            view,
            configManager,
            customizationManager,
            countryConfigManager,
            storeManager,
            searchHistoryManager,
            userManager,
            gdprManager,
            calculatorManager,
            analyticsManager
        )
    }
}
