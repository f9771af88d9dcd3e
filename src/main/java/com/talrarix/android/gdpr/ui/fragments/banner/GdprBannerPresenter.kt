/*
 * Handles the banner's actions. It reads the cookie policy URL from the country config, navigates
 * to the preference center, opens links in a web view, and accepts or rejects all consents through
 * GdprManager. Each action also sends a matching analytics event, and each resume logs a banner
 * display.
 */
package com.talrarix.android.gdpr.ui.fragments.banner

import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.garleno.analytics.features.account.ConsentsEvent
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.navigation.webview.startWebviewActivity

class GdprBannerPresenter(
    v: GdprBannerView,
    private val countryConfigManager: CountryConfigManager,
    private val gdprManager: GdprManager,
) : BasePresenter<GdprBannerView>(v) {

    /**
     * Read once when the presenter is built. A null config or null urls gives null, and the
     * fragment then blanks the more-details content.
     */
    private val cookiePolicyUrl: String? = countryConfigManager.getConfig()?.urls?.cookiePolicy
    val cookiePolicy
        get() = cookiePolicyUrl

    fun openCustomize() {
        // Passing true marks the preference center as opened from onboarding. If the view or its
        // nav controller is null, navigation is skipped, but the event is still sent.
        view?.navController?.navigateToDirection(BannerDirections.actionToPreferenceCenter(true))
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_CUSTOMIZE_BUTTON)
    }

    fun openMoreDetails(link: String) {
        view?.context?.startWebviewActivity(link)
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_MORE_DETAILS_BUTTON)
    }

    fun continueWithoutAccepting() {
        gdprManager.rejectAllConsents()
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_CONTINUE_WITHOUT_ACCEPTING_BUTTON)
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_CONTINUE_WITHOUT_ACCEPTING_REPLY)
    }

    override fun onResume() {
        super.onResume()
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_DISPLAY)
    }

    fun acceptAll() {
        gdprManager.acceptAllConsents()
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_ACCEPT_ALL_BUTTON)
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_ACCEPT_ALL_REPLY)
    }
}
