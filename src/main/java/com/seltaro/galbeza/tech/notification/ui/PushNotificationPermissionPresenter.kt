/*
 * Presenter for the permission screen that exposes the configured privacy policy URL and sets the
 * notification state to true once the view is created.
 */
package com.seltaro.galbeza.tech.notification.ui

import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class PushNotificationPermissionPresenter(
    view: PushNotificationPermissionView,
    private val localDataManager: LocalDataManager,
    countryConfigManager: CountryConfigManager
) : StatefulPresenter<PushNotificationPermissionView, PushNotificationPermissionState>(view) {

    /**
     * Read once at construction; null if the config, its airship section or the URL itself is
     * absent.
     */
    val policyUrl = countryConfigManager.getConfig()?.airship?.policyUrl

    override fun initialState() = PushNotificationPermissionState()

    override fun onViewCreated() {
        super.onViewCreated()
        localDataManager.setNotificationState(true)
    }
}
