/*
 * Builds EnvironmentManagerImpl through Settings and checks three things: how it completes and
 * upgrades URLs from the stored country's web front, how it picks the session language, and how it
 * falls back to bundled defaults when no country or remote value is present. Each test makes its
 * own Settings, so stored preferences are not shared between tests. The default locale and the
 * application locales, which the language test sets, are process-wide.
 */
package com.seltaro.galbeza.tech.environment.managers

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.seltaro.galbeza.tech.Settings
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnvironmentManagerImplTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun urlsAreCompletedFromTheCountryFront() {
        val environment = Settings(context,
            """{"businessUnit":"BU1","webviews":{"baseUrlFront":"https://front.example.org/","urlAuthentRedirect":"https://login.example.org/r"},"reachFive":{}}"""
        ).environment
        // Null and blank input both give null.
        assertNull(environment.normalizeUrl(null, true))
        assertNull(environment.normalizeUrl(" ", true))
        // A relative path is joined to the front base without doubling its trailing slash.
        assertEquals("https://front.example.org/p", environment.normalizeUrl("/p", false))
        // When the second argument is true, an http URL is upgraded to https. When it is false,
        // the URL is kept as given.
        assertEquals("https://x.example.org/a", environment.normalizeUrl("http://x.example.org/a", true))
        assertEquals("http://x.example.org/a", environment.normalizeUrl("http://x.example.org/a", false))
        // forceAuthentication puts the completed URL, URL-encoded, in a redirect_uri parameter on
        // the country's authentication redirect.
        assertEquals("https://login.example.org/r?redirect_uri=https%3A%2F%2Ffront.example.org%2Fp",
            environment.normalizeUrl("/p", true, forceAuthentication = true))
        // Without a stored country the web front is the configured default one.
        assertEquals("http://localhost:8080/", Settings(context, null).environment.baseUrl)
    }

    @Test
    fun languageFollowsTheAppLocaleElseTheDevice() {
        val environment = Settings(context, null).environment
        // With no app locale set, only the language part of the default locale is used, so nl-BE
        // gives nl.
        Locale.setDefault(Locale.forLanguageTag("nl-BE"))
        assertEquals("nl", environment.sessionLanguage)
        // App locales are kept by the platform, which AppCompat reaches through a running activity.
        Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.create()
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags("fr-FR"))
        assertEquals("fr", environment.sessionLanguage)
        // The app locales are cleared so that later tests fall back to the device locale again.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun remoteSettingsFallBackToTheBundledDefaults() {
        val settings = Settings(context, null)
        // No remote value has been fetched, so the bundled default is used.
        assertEquals("http://localhost:8080/", settings.environment.apiUrl)
        // The locale's API address is Retrofit's base URL.
        assertEquals(settings.environment.apiUrl, settings.environment.locale)
        // An empty value counts as unset; an unparsable list gives the default list.
        assertEquals("key", settings.config.getConfigField("API_KEY", "key"))
        assertEquals(listOf("d"), settings.config.getListValue("ENVIRONMENT", listOf("d")))
        assertEquals(listOf("localhost"), settings.environment.allowedHosts)
        // Entries in the list are matched case-sensitively, so localhost matches and Localhost
        // does not.
        assertEquals(true, settings.config.isEnabledFor("ALLOWED_HOSTS", "localhost"))
        assertEquals(false, settings.config.isEnabledFor("ALLOWED_HOSTS", "Localhost"))
    }
}
