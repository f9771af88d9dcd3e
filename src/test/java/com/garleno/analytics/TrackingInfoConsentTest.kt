/*
 * Checks the property maps that eventTrackingInfo and pageTrackingInfo build from a UserSession.
 * The user's id and loyalty card go in only when isOptedIn is true. The three opt-in flags and the
 * event name go in either way. The campaign's fields go into a page's map but not into an event's.
 */
package com.garleno.analytics

import com.garleno.analytics.features.account.ConsentsEvent
import com.garleno.core.user.LoyaltyStatus
import com.garleno.core.user.UserAuthenticationState
import com.garleno.core.user.UserType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import user.session.CampaignSource
import user.session.UserSession

/** What the user's consent lets into the properties sent with each event and page. */
class TrackingInfoConsentTest {

    @Test
    fun userIdsAreSentOnlyWithTheStatOptInWhileTheOptInFlagsAlwaysAre() {
        val event = ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON
        // The two sessions differ only in isOptedIn, so any difference between the two maps comes
        // from that flag.
        val optedIn = event.eventTrackingInfo(Session(isOptedIn = true))
        val optedOut = event.eventTrackingInfo(Session(isOptedIn = false))

        assertEquals("u1", optedIn["user_id"])
        assertEquals("card1", optedIn["user_loyalty_card_id"])
        assertEquals("gold", optedIn["user_loyalty_card_type"])
        // The opted-out map lacks these keys altogether; it does not hold them with null values.
        listOf("user_id", "user_loyalty_card_id", "user_loyalty_card_type").forEach { assertFalse(it, optedOut.containsKey(it)) }
        // Each flag mirrors its session value: isOptedIn false, isTargetingOptedIn true and
        // isPersonalizationOptedIn false.
        assertEquals(false, optedOut["user_optin_stat"])
        assertEquals(true, optedOut["user_optin_targeting"])
        assertEquals(false, optedOut["user_optin_perso"])
        assertEquals(event.eventName, optedOut["event_name"])
    }

    @Test
    fun campaignIsSentWithPagesOnly() {
        val page = object : AnalyticsPage {
            override val pageName = "consents"
            override val pageType: String? = null
            override val pageSubtype: String? = null
            override val metaData: Map<String, Any>? = null
        }
        val session = Session(isOptedIn = true)
        val pageInfo = page.pageTrackingInfo(session)

        // From CampaignSource("mail", "c1", null), "c1" comes back as src_campaign and "mail" as
        // src_medium, and the null third value leaves src_source out.
        assertEquals("c1", pageInfo["src_campaign"])
        assertEquals("mail", pageInfo["src_medium"])
        assertFalse(pageInfo.containsKey("src_source"))
        assertFalse(ConsentsEvent.SETTINGS_CONSENT_PAGE_SAVE_BUTTON.eventTrackingInfo(session).containsKey("src_campaign"))
    }

    /**
     * loyaltyCardType is "gold" so that its key shows up when the user is opted in; every value
     * besides isOptedIn is fixed.
     */
    private class Session(override val isOptedIn: Boolean) : UserSession {
        override val isLoggedIn = false
        override val userId = "u1"
        override val loyaltyCardId = "card1"
        override val loyaltyCardType = "gold"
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
