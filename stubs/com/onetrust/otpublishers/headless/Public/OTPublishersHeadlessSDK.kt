// Stand-in for the consent SDK (headless mode), which the registry does not serve.
// It keeps the consent state it is given, per category group, in the app's shared preferences,
// and answers from it. Nothing is downloaded: the preference-center data is the SDK's standard
// category groups (C0001 strictly necessary, always active; C0002 performance; C0003 functional;
// C0004 targeting; C0005 social media) with no cookie lists. The SDK's own banner and preference
// center screens are not drawn: asking for them only tells the listeners.
package com.onetrust.otpublishers.headless.Public

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import org.json.JSONArray
import org.json.JSONObject

class OTPublishersHeadlessSDK(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val listeners = mutableListOf<OTEventListener>()
    private val pendingConsents = linkedMapOf<String, Boolean>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var started = false

    /** Domain, language and parameters of the last start, kept for what the app later asks. */
    var domainIdentifier: String? = null
        private set
    var languageCode: String? = null
        private set
    var sdkParams: OTSdkParams? = null
        private set

    fun startSDK(
        domainURL: String,
        domainIdentifier: String,
        languageCode: String,
        params: OTSdkParams?,
        callback: OTCallback,
    ) {
        this.domainIdentifier = domainIdentifier
        this.languageCode = languageCode
        this.sdkParams = params
        // The real SDK answers asynchronously on the main thread; so does this one.
        mainHandler.post {
            if (domainURL.isBlank() || domainIdentifier.isBlank()) {
                callback.onFailure(OTResponse(RESPONSE_TYPE, 400, "Missing domain url or identifier", null))
            } else {
                started = true
                callback.onSuccess(OTResponse(RESPONSE_TYPE, 200, "Consent data loaded", preferenceCenterJson().toString()))
            }
        }
    }

    fun addEventListener(listener: OTEventListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    /** Status of a category group: 1 consented, 0 refused, -1 no choice saved yet (or unknown group). */
    fun getConsentStatusForGroupId(groupId: String): Int {
        val group = GROUPS.firstOrNull { it.id == groupId } ?: return -1
        if (group.alwaysActive) return 1
        return prefs.getInt(KEY_GROUP_PREFIX + groupId, -1)
    }

    /** Kept until saveConsent, like the SDK's own pending purpose changes. */
    fun updatePurposeConsent(groupId: String, consent: Boolean) {
        pendingConsents[groupId] = consent
    }

    /**
     * Saves the consent of every group: all given on an "Allow All" interaction, all optional ones
     * refused on a "Reject All" one, otherwise the pending updates, groups never chosen being refused.
     */
    fun saveConsent(interactionType: String) {
        val editor = prefs.edit()
        for (group in GROUPS) {
            val status = when {
                group.alwaysActive -> 1
                interactionType.endsWith("Allow All") -> 1
                interactionType.endsWith("Reject All") -> 0
                else -> pendingConsents[group.id]?.let { if (it) 1 else 0 }
                    ?: prefs.getInt(KEY_GROUP_PREFIX + group.id, 0).coerceAtLeast(0)
            }
            editor.putInt(KEY_GROUP_PREFIX + group.id, status)
        }
        pendingConsents.clear()
        editor.putLong(KEY_CONSENT_DATE, System.currentTimeMillis())
        editor.putString(KEY_LAST_INTERACTION, interactionType)
        editor.apply()
    }

    /** The banner is due once the data is loaded and no choice has been saved yet. */
    fun shouldShowBanner(): Boolean = started && !prefs.contains(KEY_CONSENT_DATE)

    fun showBannerUI(activity: FragmentActivity) {
        listeners.toList().forEach { it.onShowBanner(OTUIDisplayReason(101, "Banner asked by ${activity.javaClass.simpleName}")) }
    }

    fun showPreferenceCenterUI(activity: FragmentActivity) {
        listeners.toList().forEach { it.onShowPreferenceCenter(OTUIDisplayReason(201, "Preference center asked by ${activity.javaClass.simpleName}")) }
    }

    /** MainText, MainInfoText and Groups, each group with its status as saved. */
    fun getPreferenceCenterData(): JSONObject? = if (started) preferenceCenterJson() else null

    /**
     * Script that hands the saved choice to a web view's consent script, or null before any choice
     * was saved.
     */
    val otConsentJSForWebView: String?
        get() {
            val date = prefs.getLong(KEY_CONSENT_DATE, -1L)
            if (date < 0) return null
            val groups = GROUPS.joinToString(",") { "${it.id}:${if (getConsentStatusForGroupId(it.id) > 0) 1 else 0}" }
            val consent = JSONObject()
                .put("consentedDate", date)
                .put("groups", groups)
            return "javascript:(function(){window.OTExternalConsent=$consent;})();"
        }

    private fun preferenceCenterJson(): JSONObject {
        val groups = JSONArray()
        for (group in GROUPS) {
            val status = when {
                group.alwaysActive -> "always active"
                getConsentStatusForGroupId(group.id) > 0 -> "active"
                else -> "inactive"
            }
            groups.put(
                JSONObject()
                    .put("OptanonGroupId", group.id)
                    .put("GroupName", group.name)
                    .put("GroupDescription", group.name)
                    .put("Status", status)
                    .put("FirstPartyCookies", JSONArray())
            )
        }
        return JSONObject()
            .put("MainText", "Privacy Preference Center")
            .put("MainInfoText", "Choose which categories of cookies and SDKs may be used.")
            .put("Groups", groups)
    }

    private class Group(val id: String, val name: String, val alwaysActive: Boolean)

    companion object {
        private const val RESPONSE_TYPE = "Consent"
        private const val PREFS_NAME = "ot_consent_standin"
        private const val KEY_GROUP_PREFIX = "group_status_"
        private const val KEY_CONSENT_DATE = "consent_date"
        private const val KEY_LAST_INTERACTION = "last_interaction"
        private val GROUPS = listOf(
            Group("C0001", "Strictly Necessary Cookies", true),
            Group("C0002", "Performance Cookies", false),
            Group("C0003", "Functional Cookies", false),
            Group("C0004", "Targeting Cookies", false),
            Group("C0005", "Social Media Cookies", false),
        )
    }
}
