/*
 * Exercises GdprManagerImpl on plain preferences against the consent SDK, with started() as the
 * required first step. started() subscribes to the consent stream, starts the SDK for France,
 * idles the main looper and checks that the stream reported ready. Choices are then read back
 * through isCategoryConsented, the pref_gdpr_set flag, the consent completable and the preference
 * center groups. The last test skips started() to show that choices made earlier leave no trace.
 */
package com.talrarix.android.gdpr_commons.manager

import android.app.Application
import android.os.Looper
import android.webkit.CookieManager
import com.seltaro.galbeza.tech.PlainPreferences
import com.seltaro.galbeza.tech.core.manager.LocalDataManagerImpl
import com.talrarix.android.gdpr_commons.manager.GdprCategory.FUNCTIONAL_COOKIES
import com.talrarix.android.gdpr_commons.manager.GdprCategory.PERFORMANCE_COOKIES
import com.talrarix.android.gdpr_commons.manager.GdprCategory.STRICTLY_NECESSARY_COOKIES
import com.talrarix.android.gdpr_commons.manager.GdprCategory.TARGETING_COOKIES
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The consent state GdprManagerImpl keeps over the consent SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GdprManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PlainPreferences(context)
    private val gdpr = GdprManagerImpl(context, preferences, CookieManager.getInstance(), LocalDataManagerImpl(preferences))

    private fun started(): GdprManagerImpl {
        // Subscribing before startSdk means the check below does not depend on the stream
        // replaying its value to a late subscriber.
        val ready = gdpr.getConsentStream().test()
        gdpr.startSdk(needsConsent = true, countryCode = "FR", languageCode = "fr", forceStart = false)
        shadowOf(Looper.getMainLooper()).idle()
        ready.assertValue(true)
        return gdpr
    }

    @Test
    fun acceptAllConsentsToEveryCategoryAndEndsTheScreen() {
        // The completable is observed before started(), so its completion on acceptAllConsents is
        // caught.
        val done = gdpr.getConsentCompletable().test()
        started().acceptAllConsents()
        GdprCategory.entries.forEach { assertTrue(it.name, gdpr.isCategoryConsented(it)) }
        assertTrue(preferences.getBoolean("pref_gdpr_set", false))
        done.assertComplete()
    }

    @Test
    fun rejectAllKeepsOnlyTheStrictlyNecessaryCategory() {
        started().rejectAllConsents()
        assertTrue(gdpr.isCategoryConsented(STRICTLY_NECESSARY_COOKIES))
        GdprCategory.entries.minus(STRICTLY_NECESSARY_COOKIES).forEach { assertFalse(it.name, gdpr.isCategoryConsented(it)) }
    }

    @Test
    fun chosenCategoriesAreKeptAndShownInThePreferenceCenter() {
        // C0002 and C0004 map to the performance and targeting categories, as the assertions that
        // follow check.
        started().updateConsents(listOf("C0002" to true, "C0004" to false))
        assertTrue(gdpr.isCategoryConsented(PERFORMANCE_COOKIES))
        assertFalse(gdpr.isCategoryConsented(TARGETING_COOKIES))
        // A category left out of the choice is refused.
        assertFalse(gdpr.isCategoryConsented(FUNCTIONAL_COOKIES))
        val checked = gdpr.getPreferenceCenterData()!!.groups.associate { it.groupId to it.isChecked }
        // C0001 reads checked although it was not in the list: the strictly necessary group is
        // reported as consented regardless.
        assertEquals(mapOf("C0001" to true, "C0002" to true, "C0003" to false, "C0004" to false, "C0005" to false), checked)
    }

    @Test
    fun choicesMadeBeforeTheSdkIsReadyAreDropped() {
        val done = gdpr.getConsentCompletable().test()
        gdpr.acceptAllConsents()
        gdpr.updateConsents(listOf("C0002" to true))
        assertFalse(gdpr.isCategoryConsented(PERFORMANCE_COOKIES))
        assertFalse(preferences.contains("pref_gdpr_set"))
        // Neither the flag nor the completable moves, so a caller must wait for the ready stream
        // before recording a choice.
        done.assertNotComplete()
    }
}
