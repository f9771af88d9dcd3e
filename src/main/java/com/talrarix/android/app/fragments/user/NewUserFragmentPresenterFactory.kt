/*
 * Builds the user-screen presenter from its view, context and managers, and turns a plain Fragment
 * into a NewUserFragment; it holds no state, so its two calls need no order.
 */
package com.talrarix.android.app.fragments.user

import android.content.Context
import androidx.fragment.app.Fragment
import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.tech.config.managers.ConfigManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.seltaro.galbeza.tech.notification.managers.AirshipManager
import com.seltaro.galbeza.user.commons.managers.UserManager
import network.NetworkMonitor

object NewUserFragmentPresenterFactory {
    /**
     * Every argument goes unchanged to the presenter's constructor, which takes storeManager
     * before countryConfigManager, the reverse of this method's parameter order, so keep that
     * order when editing the call.
     */
    fun createPresenter(
    v: UserView,
    context: Context,
    userManager: UserManager,
    loyaltySubscriptionManager: LoyaltySubscriptionManager,
    configManager: ConfigManager,
    environmentManager: EnvironmentManager,
    sharedPreferencesManager: SharedPreferencesManager,
    networkStateManager: NetworkMonitor,
    airshipManager: AirshipManager,
    countryConfigManager: CountryConfigManager,
    storeManager: StoreManager
    ): NewUserFragmentPresenter =
        NewUserFragmentPresenter(
            v,
            context,
            userManager,
            loyaltySubscriptionManager,
            configManager,
            environmentManager,
            sharedPreferencesManager,
            networkStateManager,
            airshipManager,
            storeManager,
            countryConfigManager
        )

    fun asNewUserFragment(fragment: Fragment): NewUserFragment {
        // Unchecked cast: a fragment that is not a NewUserFragment throws ClassCastException here
        // instead of yielding null.
        return fragment as NewUserFragment
    }
}
