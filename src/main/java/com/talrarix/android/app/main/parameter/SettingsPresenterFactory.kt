/*
 * Creates a SettingsPresenter from a view and its manager dependencies, and casts a plain Fragment
 * to SettingsFragment. Neither function holds state, and each createPresenter call returns a new
 * presenter.
 */
package com.talrarix.android.app.main.parameter

import androidx.fragment.app.Fragment
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.database.manager.ProductHistoryManager
import com.seltaro.galbeza.tech.database.manager.SearchHistoryManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.CredentialsManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object SettingsPresenterFactory {

    /**
     * A fragment of any other type makes this cast throw ClassCastException, so callers must pass
     * the settings fragment itself.
     */
    fun asSettingsFragment(fragment: Fragment): SettingsFragment {
        return fragment as SettingsFragment
    }

    /**
     * Each argument goes to the presenter constructor under the same name. The presenter therefore
     * shares the same manager instances as the caller that supplied them.
     */
    fun createPresenter(
        v: SettingsView,
        userManager: UserManager,
        searchHistoryManager: SearchHistoryManager,
        productHistoryManager: ProductHistoryManager,
        biometricManager: CredentialsManager,
        localDataManager: LocalDataManager,
        gdprManager: GdprManager,
        configManager: ConfigManager,
        countryConfigManager: CountryConfigManager,
        storeManager: StoreManager,
    ): SettingsPresenter {
        return SettingsPresenter(
            v = v,
            userManager = userManager,
            searchHistoryManager = searchHistoryManager,
            productHistoryManager = productHistoryManager,
            biometricManager = biometricManager,
            localDataManager = localDataManager,
            gdprManager = gdprManager,
            configManager = configManager,
            countryConfigManager = countryConfigManager,
            storeManager = storeManager,
        )
    }
}
