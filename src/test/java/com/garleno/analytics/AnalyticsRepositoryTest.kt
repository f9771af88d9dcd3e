/*
 * Drives CustomerMobileSDK's analytics with test providers and checks what reaches the tracker.
 * connect initialises the SDK with a provider that appends every tracked page and sent event to
 * this test's lists, silent logs, an empty calculators store and a Session. Each test calls
 * connect before it uses CustomerMobileSDK.analytics, because the lists belong to the test
 * instance. With refuseAll set, neither an event nor a page reaches the provider. Otherwise one
 * tracked screen arrives as one page named "page.display" that carries the page name.
 */
package com.garleno.analytics

import com.garleno.analytics.AnalyticsKeys.SCREEN_PAGE_NAME
import com.garleno.analytics.features.account.ConsentsEvent
import com.garleno.calculators.CustomerSDKCalculatorsProviding
import com.garleno.core.di.CustomerMobileSDK
import com.garleno.core.user.LoyaltyStatus
import com.garleno.core.user.UserAuthenticationState
import com.garleno.core.user.UserType
import com.garleno.logs.LogsProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import user.session.CampaignSource
import user.session.UserSession

/** What the analytics repository hands to the tracker, by consent. */
class AnalyticsRepositoryTest {

    /**
     * Filled only through the provider given to init; JUnit makes a new instance for each test, so
     * each test starts with both lists empty.
     */
    private val events = mutableListOf<CmaAnalyticsEvent>()
    private val pages = mutableListOf<CmaAnalyticsPage>()

    private fun connect(refuseAll: Boolean) {
        // Run in each test so that the SDK's providers point at this instance's lists.
        CustomerMobileSDK.init(
            analyticsProvider = object : CustomerSDKAnalyticsProviding {
                override fun trackPages(allPages: List<CmaAnalyticsPage>) { pages += allPages }
                override fun sendEvents(allEvents: List<CmaAnalyticsEvent>) { events += allEvents }
            },
            logsProvider = object : LogsProvider {
                override fun info(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
                override fun warning(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
                override fun error(message: String, throwable: Throwable?, attributes: Map<String, Any>) {}
            },
            userDataProvider = Session(refuseAll),
            calculatorsProvider = object : CustomerSDKCalculatorsProviding {
                // An empty JSON store; these tests never use the calculators.
                override val all = ""
                override fun save(json: String) {}
                override fun removeAll() {}
            },
        )
    }

    /**
     * A page with only a name; its type, subtype and metadata are null.
     */
    private val page = object : AnalyticsPage {
        override val pageName = "consents"
        override val pageType: String? = null
        override val pageSubtype: String? = null
        override val metaData: Map<String, Any>? = null
    }

    @Test
    fun refusingAllTrackingSendsNothing() {
        connect(refuseAll = true)
        CustomerMobileSDK.analytics.sendEvent(ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON)
        CustomerMobileSDK.analytics.trackScreen(page)
        assertTrue(events.isEmpty())
        assertTrue(pages.isEmpty())
    }

    @Test
    fun aPageIsSentAsOnePageDisplay() {
        connect(refuseAll = false)
        CustomerMobileSDK.analytics.trackScreen(page)
        assertEquals(listOf("page.display"), pages.map { it.name })
        // SCREEN_PAGE_NAME in the page's properties holds the page's pageName, "consents".
        assertEquals("consents", pages.single().properties[SCREEN_PAGE_NAME])
    }

    /**
     * Only isLoggedIn varies, taken from connect's refuseAll. Every consent flag is fixed:
     * isOptedIn and isTargetingOptedIn are true, and isPersonalizationOptedIn is false.
     */
    private class Session(override val isLoggedIn: Boolean) : UserSession {
        override val isOptedIn = true
        override val userId = "u1"
        override val loyaltyCardId = "card1"
        override val loyaltyCardType: String? = null
        override val isInStore = false
        override val hasGpsPermission = false
        override val isGpsOn = false
        override val isInSelectedStore = false
        override val shop = "shop"
        override val authenticationState = UserAuthenticationState.NONE
        override val campaign = CampaignSource("mail", "c1", null)
        override val cartCurrency: String? = null
        override val isTargetingOptedIn = true
        override val isPersonalizationOptedIn = false
        override val hasLoyaltyCard: Boolean? = null
        override val loyaltyStatus: LoyaltyStatus? = null
        override val userType: UserType? = null
        override val appVersion = "1.0"
    }
}
