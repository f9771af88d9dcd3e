/*
 * Calls the banner presenter's two answers directly, with a proxy view and country config that
 * note their calls in throwaway lists, over a fresh GdprScreens whose tracker keeps every sent
 * event. Each test then reads the manager's consented categories and the names and properties of
 * the kept events. JUnit builds a new instance for each test, so the event list starts empty every
 * time.
 */
package com.talrarix.android.gdpr.ui.fragments.banner

import android.app.Application
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.talrarix.android.gdpr.ui.GdprScreens
import com.talrarix.android.gdpr.ui.viewOf
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The banner's two answers, as its buttons call them: the choice holds and decides what is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GdprBannerPresenterTest {
    private val screens = GdprScreens()
    private val banner = GdprBannerPresenter(viewOf<GdprBannerView>(mutableListOf()), viewOf<CountryConfigManager>(mutableListOf()), screens.gdpr)

    @Test
    fun acceptAllConsentsToEveryCategoryAndItsEventsCarryTheUser() {
        banner.acceptAll()
        assertEquals(GdprCategory.entries, screens.consented)
        // Exactly two events, in this order: the button's click, then the consent reply.
        assertEquals(listOf("button.click", "consent.reply"), screens.sent)
        screens.events.forEach {
            // With every category consented, each event must carry user u1 from the GdprScreens
            // session and a true opt-in stat.
            assertEquals("u1", it.properties["user_id"])
            assertEquals(true, it.properties["user_optin_stat"])
        }
    }

    @Test
    fun continuingWithoutAcceptingKeepsOnlyTheNecessaryAndSendsNoUserId() {
        banner.continueWithoutAccepting()
        assertEquals(listOf(GdprCategory.STRICTLY_NECESSARY_COOKIES), screens.consented)
        assertEquals(listOf("button.click", "consent.reply"), screens.sent)
        screens.events.forEach {
            // The user id is absent, not blank, once only the strictly necessary category is
            // consented.
            assertFalse(it.properties.containsKey("user_id"))
            assertEquals(false, it.properties["user_optin_stat"])
            assertEquals(false, it.properties["user_optin_targeting"])
        }
    }
}
