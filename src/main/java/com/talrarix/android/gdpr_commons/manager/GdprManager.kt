/*
 * Declares the consent operations the app relies on: starting the consent SDK, showing its banner
 * and preference screens, reading and saving consent per category, and reporting results both as a
 * stream of Boolean outcomes and as a one-shot completion that callers can wait on.
 */
package com.talrarix.android.gdpr_commons.manager

import androidx.fragment.app.FragmentActivity
import com.talrarix.android.gdpr_commons.models.DomainGroupData
import io.reactivex.Completable
import io.reactivex.Observable

interface GdprManager {
    fun startSdk(needsConsent: Boolean, countryCode: String?, languageCode: String?, forceStart: Boolean)
    fun getConsentJs(): String?
    fun showBanner(activity: FragmentActivity?)
    fun showPreferenceCenter(activity: FragmentActivity?)
    fun isSdkReady(): Boolean
    fun shouldShowBannerUi(): Boolean
    fun updateConsents(consents: List<Pair<String, Boolean>>)
    fun getPreferenceCenterData() : DomainGroupData?
    fun acceptAllConsents()
    fun rejectAllConsents()
    fun isCategoryConsented(gdprCategory: GdprCategory): Boolean
    fun setStoredConsent(value: Boolean)
    fun shouldShowBanner(): Boolean
    fun getConsentStream(): Observable<Boolean>
    fun getConsentCompletable(): Completable
}
