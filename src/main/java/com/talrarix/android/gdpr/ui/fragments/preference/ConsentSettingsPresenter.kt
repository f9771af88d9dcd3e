/*
 * Runs the consent settings screen. When the view is created it reads groups from the GDPR
 * manager, turns them into body items and hands them to the view. On save it writes every item's
 * checked state back to the manager and sends analytics events. A "more details" click opens a web
 * page when the item has a URL, and otherwise navigates to the SDK list for that item.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.talrarix.android.gdpr_commons.models.BodyItem
import com.garleno.analytics.features.account.ConsentsEvent
import com.garleno.analytics.features.account.SettingsConsentPageSaveConsentReply
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.webview.startWebviewActivity
import consent.ui.toBodyItems

class ConsentSettingsPresenter(
    v: ConsentSettingsView,
    val countryConfigManager: CountryConfigManager,
    val gdprManager: GdprManager
) : BasePresenter<ConsentSettingsView>(v) {

    /**
     * Null if the config, its urls or the cookie policy entry is missing. Read once at
     * construction.
     */
    val cookiePolicyUrl = countryConfigManager.getConfig()?.urls?.cookiePolicy

    fun closeView() {
        view?.showLoader()
    }

    fun saveSettings(items: List<BodyItem>) {
        // Every item is sent, checked or not, as an id-to-checked pair, e.g. a checked "x" and an
        // unchecked "y" give [(x, true), (y, false)].
        gdprManager.updateConsents(items.map { it.id to it.isChecked })
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON)
        // Unlike the update above, the reply event carries the analytics types of checked items
        // only.
        CustomerMobileSDK.analytics.sendEvent(SettingsConsentPageSaveConsentReply(items.filter { it.isChecked }.map { it.analyticsType }))
        view?.showLoader()
    }

    override fun onResume() {
        super.onResume()
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_DISPLAY)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // If the preference center data or its groups are null, showGroups is never called.
        gdprManager.getPreferenceCenterData()?.groups?.let {
            it.toBodyItems()
        }?.let {
            view?.showGroups(it)
        }
    }

    fun onMoreDetailsClicked(url: String?, item: BodyItem) {
        // A null, empty or whitespace-only URL falls back to in-app navigation, with the tapped
        // item passed as the argument.
        if (url.isNullOrBlank()) {
            view?.navController?.navigateToDirection(PreferenceCenterFragmentDirections.actionToSdks(item))
        } else {
            view?.context?.startWebviewActivity(url = url)
        }

        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_MORE_DETAILS_BUTTON)
    }
}
