/*
 * Wraps the OneTrust headless SDK behind GdprManager and doubles as its event listener. startSdk
 * must run first, because the save methods do nothing until the SDK's success callback sets
 * sdkReady. Start outcomes are pushed to consentSubject. Saving through accept, reject or
 * updateConsents, or dismissing every SDK screen, completes completionSubject. The listener
 * callbacks forward banner and preference-center actions to analytics, reading the SDK's current
 * consent state when they build the list of enabled categories.
 */
package com.talrarix.android.gdpr_commons.manager

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import com.talrarix.android.gdpr_commons.models.DomainGroupData
import com.garleno.analytics.analytics
import com.garleno.analytics.features.account.ConsentsEvent
import com.garleno.analytics.features.account.ConsentsType
import com.garleno.analytics.features.account.SettingsConsentPageSaveConsentReply
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.manager.LocalDataManager
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject

class GdprManagerImpl (
    context: Context,
    val sharedPreferencesManager: SharedPreferencesManager,
    val cookieManager: CookieManager,
    val localDataManager: LocalDataManager
) : OTEventListener(), GdprManager {
    /**
     * PublishSubject replays nothing, so a subscriber gets start results only if it subscribes
     * before startSdk triggers them.
     */
    private val consentSubject = PublishSubject.create<Boolean>()
    private val moshi = Moshi.Builder().build()
    private val otSdk: OTPublishersHeadlessSDK = OTPublishersHeadlessSDK(context)
    /**
     * Becomes true only in onSuccess and is never reset, so a failed start leaves every save
     * method inert.
     */
    private var sdkReady = false
    private var needsConsent = true
    /**
     * A CompletableSubject completes once; later onComplete calls have no effect, and late
     * subscribers complete immediately.
     */
    private val completionSubject = CompletableSubject.create()
    private val consentCompletable : Completable = completionSubject

    override fun startSdk(needsConsent: Boolean, countryCode: String?, languageCode: String?, forceStart: Boolean) {
        // Stored before the branch because the callbacks read the field when they fire, not this
        // call's argument.
        this.needsConsent = needsConsent
        // The SDK starts when forced, not yet ready, or when consent is not needed. Example:
        // needsConsent=true after a successful start with forceStart=false skips the restart and
        // emits true directly.
        if (forceStart || !sdkReady || !needsConsent)
        {
            val params = OTSdkParams
                .SdkParamsBuilder
                .newInstance()
                .setOTCountryCode(countryCode ?: "FR")
                .shouldCreateProfile("false")
                .build()
            otSdk.startSDK(
                "cdn.cookielaw.org",
                "00000000-0000-0000-0000-000000000000",
                languageCode ?: "FR",
                params,
                object: OTCallback {
                    override fun onFailure(otErrorResponse: OTResponse) {
                        Log.i(this.logTag(), otErrorResponse.toString())
                        // A failed start emits false only when consent is required and leaves
                        // sdkReady false.
                        if (this@GdprManagerImpl.needsConsent)
                            consentSubject.onNext(false)
                    }

                    override fun onSuccess(otSuccessResponse: OTResponse) {
                        sdkReady = true
                        if (this@GdprManagerImpl.needsConsent)
                            consentSubject.onNext(true)
                    }

                }
            )
            // Registered on every start, not only the first.
            otSdk.addEventListener(this)
        }
        else if (needsConsent)
        {
            consentSubject.onNext(true)
        }
    }

    override fun getConsentJs() = otSdk.otConsentJSForWebView

    override fun showBanner(activity: FragmentActivity?) {
        activity?.let { otSdk.showBannerUI(it) }
    }

    override fun showPreferenceCenter(activity: FragmentActivity?) {
        activity?.let { otSdk.showPreferenceCenterUI(it) }
    }

    override fun isSdkReady() = sdkReady

    override fun shouldShowBannerUi() = otSdk.shouldShowBanner()

    override fun updateConsents(consents: List<Pair<String, Boolean>>) {
        if (sdkReady) {
            for (item in consents)
                otSdk.updatePurposeConsent(item.first, item.second)
            // One save covers all the purpose updates above; an empty list still saves and
            // completes.
            otSdk.saveConsent("Preference Center - Confirm")
            // The same "pref_gdpr_set" flag is written by each of the three save paths.
            sharedPreferencesManager.edit {
                putBoolean("pref_gdpr_set", true)
            }
            completionSubject.onComplete()
        }
    }

    override fun getPreferenceCenterData(): DomainGroupData? {
        // The SDK's JSON is turned into text and parsed with Moshi; fromJson can return null, in
        // which case null is returned.
        val jsonData = otSdk.getPreferenceCenterData().toString()
        val adapter = moshi.adapter(DomainGroupData::class.java)
        val data = adapter.fromJson(jsonData)
        // Parsed checked states are replaced with live consent status, so the result reflects
        // saved choices rather than the SDK's payload.
        data?.groups?.forEach {
            it.isChecked = this.isCategoryConsented(GdprCategory.fromGroupId(it.groupId))
        }
        return data
    }

    override fun acceptAllConsents() {
        // Calls made before a successful start are dropped silently: no save, no flag and no
        // completion.
        if (sdkReady) {
            otSdk.saveConsent("Banner - Allow All")
            sharedPreferencesManager.edit {
                putBoolean("pref_gdpr_set", true)
            }
            completionSubject.onComplete()
        }
    }

    override fun rejectAllConsents() {
        if (sdkReady) {
            otSdk.saveConsent("Banner - Reject All")
            sharedPreferencesManager.edit {
                putBoolean("pref_gdpr_set", true)
            }
            completionSubject.onComplete()
        }
    }

    override fun setStoredConsent(value: Boolean) {
        localDataManager.setRefuseAllTracking(value)
    }

    /**
     * Reads the locally stored refuse-all-tracking flag written by setStoredConsent, not the SDK's
     * banner decision used by shouldShowBannerUi.
     */
    override fun shouldShowBanner(): Boolean  = localDataManager.isRefuseAllTracking
    override fun getConsentStream(): Observable<Boolean> = consentSubject
    override fun getConsentCompletable(): Completable = consentCompletable

    /**
     * Only a positive status counts as consented; zero and negative values both read as not
     * consented.
     */
    override fun isCategoryConsented(gdprCategory: GdprCategory) = otSdk.getConsentStatusForGroupId(gdprCategory.category) > 0

    /**
     * Each banner click sends a button event and then a reply event.
     */
    override fun onBannerClickedAcceptAll() {
        val customerMobileSDK = CustomerMobileSDK
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_ACCEPT_ALL_BUTTON)
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_ACCEPT_ALL_REPLY)
    }

    override fun onBannerClickedRejectAll() {
        val customerMobileSDK = CustomerMobileSDK
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_CONTINUE_WITHOUT_ACCEPTING_BUTTON)
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_CONTINUE_WITHOUT_ACCEPTING_REPLY)
    }

    override fun onPreferenceCenterAcceptAll() {
        val customerMobileSDK = CustomerMobileSDK
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON)
        // Categories are read from the SDK when the callback fires, so they reflect whatever
        // consent state it holds at that moment.
        customerMobileSDK.analytics.sendEvent(SettingsConsentPageSaveConsentReply(categoriesEnabled = consentTypes()))
    }

    override fun onPreferenceCenterRejectAll() {
        val customerMobileSDK = CustomerMobileSDK
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON)
        // Rejecting all reports strictly necessary alone, without querying the SDK.
        customerMobileSDK.analytics.sendEvent(SettingsConsentPageSaveConsentReply(categoriesEnabled = listOf(ConsentsType.STRICTLY_NECESSARY)))
    }

    override fun onPreferenceCenterConfirmChoices() {
        val customerMobileSDK = CustomerMobileSDK
        customerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON)
        customerMobileSDK.analytics.sendEvent(SettingsConsentPageSaveConsentReply(categoriesEnabled = consentTypes()))
    }

    /**
     * Dismissing every SDK screen completes the completion signal even when no choice was saved.
     */
    override fun allSDKViewsDismissed(dismissedOption: String?) {
        completionSubject.onComplete()
    }

    override fun onShowBanner(reason: OTUIDisplayReason?) {
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.ON_BOARDING_CONSENT_BANNER_DISPLAY)
    }

    override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_DISPLAY)
    }

    /**
     * These listener callbacks do nothing; only the click, display and dismiss callbacks above
     * report or complete.
     */
    override fun onHidePreferenceCenter() { }

    override fun onHideBanner() { }

    override fun onHideVendorList() { }

    override fun onPreferenceCenterPurposeConsentChanged(purposeName: String?, purposeId: Int) { }

    override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, newLIStatus: Int) { }

    override fun onShowVendorList() { }

    override fun onVendorConfirmChoices() { }

    override fun onVendorListVendorConsentChanged(vendorName: String?, vendorId: Int) { }

    override fun onVendorListVendorLegitimateInterestChanged(vendorName: String?, vendorId: Int) { }

    /**
     * Strictly necessary is always first, then one entry per consented category in fixed order.
     * Example: if only performance and targeting are consented, the result is [STRICTLY_NECESSARY,
     * PERFORMANCE, TARGETING].
     */
    private fun consentTypes() : List<ConsentsType> {
        val list = mutableListOf<ConsentsType>()
        list.add(ConsentsType.STRICTLY_NECESSARY)
        if (isCategoryConsented(GdprCategory.PERFORMANCE_COOKIES)) list.add(ConsentsType.PERFORMANCE)
        if (isCategoryConsented(GdprCategory.FUNCTIONAL_COOKIES)) list.add(ConsentsType.FUNCTIONAL)
        if (isCategoryConsented(GdprCategory.TARGETING_COOKIES)) list.add(ConsentsType.TARGETING)
        if (isCategoryConsented(GdprCategory.SOCIAL_MEDIA_COOKIES)) list.add(ConsentsType.SOCIAL)
        return list
    }
}
