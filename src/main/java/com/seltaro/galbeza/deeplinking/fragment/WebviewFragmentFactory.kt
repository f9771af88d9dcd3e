/*
 * Builds the webview screen's presenter from its view and nine collaborators, and narrows a plain
 * Fragment to WebviewFragment. The object holds no state, and each createPresenter call constructs
 * a new presenter.
 */
package com.seltaro.galbeza.deeplinking.fragment

import androidx.fragment.app.Fragment
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import network.NetworkMonitor

object WebviewFragmentFactory {
    /**
     * Arguments are not forwarded in the order received: countryConfigManager is passed before
     * configManager, so a reorder here must match the presenter constructor.
     */
    fun createPresenter(
        view: WebviewFragmentView,
        sharedPreferencesManager: SharedPreferencesManager,
        environmentManager: EnvironmentManager,
        configManager: ConfigManager,
        countryConfigManager: CountryConfigManager,
        userManager: UserManager,
        storeManager: StoreManager,
        deepLinkingManager: DeepLinkingManager,
        gdprManager: GdprManager,
        networkStateManager: NetworkMonitor,
    ) = WebviewFragmentPresenter(
        view,
        sharedPreferencesManager,
        environmentManager,
        countryConfigManager,
        configManager,
        userManager,
        storeManager,
        deepLinkingManager,
        gdprManager,
        networkStateManager
    )

    /**
     * Unchecked cast: any Fragment that is not a WebviewFragment throws ClassCastException instead
     * of returning null.
     */
    fun asWebviewFragment(fragment: Fragment) = fragment as WebviewFragment
}
