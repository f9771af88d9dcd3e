/*
 * Builds cart presenters and casts activities for the cart screen. createPresenter only forwards
 * its arguments by name to the CartActivityPresenter constructor. The cookieManager argument is
 * left out, so the presenter always uses CookieManager.getInstance(). toCartActivity is a plain
 * cast and does no lookup.
 */
package com.seltaro.galbeza.cart.activities

import android.app.Activity
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.seltaro.galbeza.deeplinking.commons.managers.DeepLinkingManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.interceptors.CustomerContextInterceptor
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.user.commons.managers.CartManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import network.NetworkMonitor

object CartPresenterFactory {

    /**
     * Unchecked cast: any activity that is not a CartActivity throws ClassCastException.
     */
    fun toCartActivity(activity: Activity): CartActivity = activity as CartActivity

    /**
     * The parameter order here differs from the constructor's, but named arguments map each value
     * by name, so reordering either list keeps the wiring correct.
     */
    fun createPresenter(
        view: CartActivityView,
        cartManager: CartManager,
        environmentManager: EnvironmentManager,
        sharedPreferences: SharedPreferencesManager,
        configManager: ConfigManager,
        storeManager: StoreManager,
        userManager: UserManager,
        gdprManager: GdprManager,
        networkStateManager: NetworkMonitor,
        countryConfigManager: CountryConfigManager,
        deepLinkingManager: DeepLinkingManager,
        customerCentricInterceptor : CustomerContextInterceptor
    ): CartActivityPresenter =
        CartActivityPresenter(
            v = view,
            environmentManager = environmentManager,
            cartManager = cartManager,
            sharedPreferences = sharedPreferences,
            configManager = configManager,
            storeManager = storeManager,
            userManager = userManager,
            gdprManager = gdprManager,
            countryConfigManager = countryConfigManager,
            networkStateManager = networkStateManager,
            deepLinkingManager = deepLinkingManager,
            customerCentricInterceptor = customerCentricInterceptor
        )
}
