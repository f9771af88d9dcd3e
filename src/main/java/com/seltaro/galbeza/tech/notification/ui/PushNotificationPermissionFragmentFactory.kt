/*
 * Wiring helpers for the permission screen: one casts a Fragment to
 * PushNotificationPermissionFragment, the other builds its presenter from the view and two
 * managers.
 */
package com.seltaro.galbeza.tech.notification.ui

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager

object PushNotificationPermissionFragmentFactory {

    fun asPushNotificationFragment(fragment: Fragment): PushNotificationPermissionFragment {
        // Unchecked cast; passing any other Fragment type throws ClassCastException.
        return fragment as PushNotificationPermissionFragment
    }

    fun createPresenter(
        view: PushNotificationPermissionView,
        localDataManager: LocalDataManager,
        countryConfigManager: CountryConfigManager
    ): PushNotificationPermissionPresenter {
        return PushNotificationPermissionPresenter(view, localDataManager, countryConfigManager)
    }
}
