package com.talrarix.android.gdpr.ui

import android.os.Looper
import android.webkit.CookieManager
import com.garleno.analytics.CmaAnalyticsEvent
import com.garleno.analytics.CmaAnalyticsPage
import com.garleno.analytics.CustomerSDKAnalyticsProviding
import com.garleno.calculators.CustomerSDKCalculatorsProviding
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.core.user.LoyaltyStatus
import com.garleno.core.user.UserAuthenticationState
import com.garleno.core.user.UserType
import com.garleno.logs.LogsProvider
import com.seltaro.galbeza.tech.PlainPreferences
import com.seltaro.galbeza.tech.core.manager.LocalDataManagerImpl
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import com.talrarix.android.gdpr_commons.manager.GdprManager
import com.talrarix.android.gdpr_commons.manager.GdprManagerImpl
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import user.session.CampaignSource
import user.session.UserSession

/**
 * What the GDPR screens run on in these tests: GdprManagerImpl over the consent SDK stand-in,
 * started as the app starts it, and the analytics SDK connected to a tracker that keeps what it is
 * handed, with a session whose opt-in flags read the manager's categories as the app's
 * CustomerSdkModule maps them.
 */
class GdprScreens {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PlainPreferences(context)
    private val localData = LocalDataManagerImpl(preferences)
    val gdpr: GdprManager = GdprManagerImpl(context, preferences, CookieManager.getInstance(), localData)
    val events = mutableListOf<CmaAnalyticsEvent>()

    init {
        CustomerMobileSDK.init(
            analyticsProvider = object : CustomerSDKAnalyticsProviding {
                override fun trackPages(allPages: List<CmaAnalyticsPage>) {}
                override fun sendEvents(allEvents: List<CmaAnalyticsEvent>) { events += allEvents }
            },
            logsProvider = object : LogsProvider {
                override fun info(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
                override fun warning(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
                override fun error(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
            },
            userDataProvider = Session(),
            calculatorsProvider = object : CustomerSDKCalculatorsProviding {
                override val all = ""
                override fun save(json: String) {}
                override fun removeAll() {}
            },
        )
        gdpr.startSdk(false, "FR", "fr", false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Names of the events sent so far. */
    val sent get() = events.map { it.name }

    /** Every category that is consented now. */
    val consented get() = GdprCategory.entries.filter { gdpr.isCategoryConsented(it) }

    private inner class Session : UserSession {
        override val isLoggedIn get() = localData.isRefuseAllTracking
        override val isOptedIn get() = gdpr.isCategoryConsented(GdprCategory.FUNCTIONAL_COOKIES)
        override val isPersonalizationOptedIn get() = gdpr.isCategoryConsented(GdprCategory.PERFORMANCE_COOKIES)
        override val isTargetingOptedIn get() = gdpr.isCategoryConsented(GdprCategory.TARGETING_COOKIES)
        override val userId = "u1"
        override val loyaltyCardId = "card1"
        override val loyaltyCardType: String? = null
        override val isInStore = false
        override val hasGpsPermission = false
        override val isGpsOn = false
        override val isInSelectedStore = false
        override val shop = "shop"
        override val authenticationState = UserAuthenticationState.NONE
        override val campaign: CampaignSource? = null
        override val cartCurrency: String? = null
        override val hasLoyaltyCard: Boolean? = null
        override val loyaltyStatus: LoyaltyStatus? = null
        override val userType: UserType? = null
        override val appVersion = "1.0"
    }
}

/**
 * A screen's view as its presenter sees it: [answer] gives the value of the members it names, the
 * other members answer null/false/0; every call is noted in [calls].
 */
inline fun <reified V> viewOf(calls: MutableList<Pair<String, List<Any?>>>, crossinline answer: (String) -> Any? = { null }): V =
    Proxy.newProxyInstance(V::class.java.classLoader, arrayOf(V::class.java)) { _, method, args ->
        calls += method.name to (args?.toList() ?: emptyList())
        answer(method.name) ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            else -> null
        }
    } as V
