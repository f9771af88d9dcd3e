/*
 * Runs the preference center presenter against a proxy view that notes its calls. The test reads
 * the groups it shows from the showGroups call, checks or unchecks those same BodyItem objects,
 * and hands them back to saveSettings. The result is then read three ways: the manager's consented
 * categories, the events the tracker kept, and the view calls made after saving.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import android.app.Application
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.talrarix.android.gdpr.ui.GdprScreens
import com.talrarix.android.gdpr.ui.viewOf
import com.talrarix.android.gdpr_commons.manager.GdprCategory
import com.talrarix.android.gdpr_commons.models.BodyItem
import consent.ui.TopItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The preference center: the categories it shows, one chosen per switch, saved with its button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConsentSettingsPresenterTest {
    private val screens = GdprScreens()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val center = ConsentSettingsPresenter(viewOf<ConsentSettingsView>(calls), viewOf<CountryConfigManager>(mutableListOf()), screens.gdpr)

    @Test
    fun categoriesChosenOneByOneAreKeptAndOnlyTheirConsentReachesWhatIsSent() {
        center.onViewCreated()
        // showGroups must be called once, with one argument: a list that starts with a TopItem
        // header followed by the BodyItem rows.
        val shown = calls.single { it.first == "showGroups" }.second.single() as List<*>
        assertTrue(shown.first() is TopItem)
        val items = shown.filterIsInstance<BodyItem>()
        assertEquals(listOf("C0001", "C0002", "C0003", "C0004", "C0005"), items.map { it.id })
        // Only the strictly necessary switch is locked on.
        assertEquals(listOf(false, true, true, true, true), items.map { it.isEnabled })

        // Keeps C0001 and C0002 checked and unchecks C0003 to C0005; the assertions below map
        // these to the strictly necessary and performance categories.
        items.forEach { it.isChecked = it.id == "C0001" || it.id == "C0002" }
        center.saveSettings(items)

        assertEquals(listOf(GdprCategory.STRICTLY_NECESSARY_COOKIES, GdprCategory.PERFORMANCE_COOKIES), screens.consented)
        assertEquals(listOf("button.click", "consent.reply"), screens.sent)
        // The last event lists the opted-in group ids in the order they were shown.
        assertEquals(listOf("C0001", "C0002"), screens.events.last().properties["categories_optin"])
        screens.events.forEach {
            assertEquals(true, it.properties["user_optin_perso"])
            assertEquals(false, it.properties["user_optin_targeting"])
            assertFalse(it.properties.containsKey("user_id"))
        }
        // The screen then shows its loader until the activity closes on the saved choice.
        assertTrue(calls.any { it.first == "showLoader" })
    }
}
