/*
 * Runs the app's interceptors against a local MockWebServer and against the recording Server. It
 * checks the headers they add, which headers survive a token-refresh retry, how cookies are stored
 * and merged, and what the maintenance and base-URL interceptors do. The full-chain test puts
 * OAuthAuthenticator on the client, so a 401 is refreshed through FakeAuth and the request is
 * replayed through every interceptor. The other tests send one request through a single
 * interceptor via call, so each assertion sees only that interceptor's effect.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import android.content.Intent
import com.seltaro.galbeza.tech.FakeAuth
import com.seltaro.galbeza.tech.Server
import com.seltaro.galbeza.tech.Settings
import com.seltaro.galbeza.tech.call
import com.seltaro.galbeza.tech.environment.authenticator.OAuthAuthenticator
import com.seltaro.galbeza.tech.httpclient.interceptors.BaseHeaderInterceptor
import com.seltaro.galbeza.tech.httpclient.interceptors.CookiesInterceptor
import com.seltaro.galbeza.tech.httpclient.model.ApplicationInfos
import java.net.InetAddress
import java.util.Locale
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiCallTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a country with business unit BU1 and a web front, which Settings stores before any
     * manager reads it.
     */
    private val countryJson =
        """{"businessUnit":"BU1","webviews":{"baseUrlFront":"https://front.example.org/"},"reachFive":{}}"""

    /**
     * The header interceptor adds no custom headers, so only the base headers are checked.
     */
    private fun headers(settings: Settings) =
        object : BaseHeaderInterceptor(settings.country, ApplicationInfos("1.0", 1, "app.id")) {
            override fun addCustomHeaders(builder: Request.Builder) {}
        }

    @Test
    fun apiCallCarriesTheLayerHeadersAndIsRetriedOnceAfterATokenRefresh() {
        // The default locale is fixed so that Accept-Language is fr-FR whatever the machine's
        // locale is.
        Locale.setDefault(Locale.FRANCE)
        val settings = Settings(context, countryJson)
        // This cookie is stored before the first call and is expected back as the Cookie header.
        settings.preferences.edit { putStringSet(CookiesInterceptor.COOKIES_PREF_KEY, setOf("a=1")) }
        val auth = FakeAuth("old", "new")
        val server = MockWebServer()
        // MockWebServer serves its answers in order: first a 401 that triggers the authenticator,
        // then a success that sets a new cookie.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().addHeader("Set-Cookie", "b=2").setBody("{}"))
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("localhost"), 0)
        // The order NetworkModule.provideOkHttpClient puts them in.
        val client = OkHttpClient.Builder()
            .addInterceptor(CustomerContextInterceptor().apply { mainStore = "42" })
            .addInterceptor(MaintenanceModeInterceptor(context))
            .addInterceptor(headers(settings))
            .addInterceptor(CookiesInterceptor(settings.preferences))
            .addInterceptor(OAuthInterceptor(auth))
            .addInterceptor(ApiKeyInterceptor(settings.environment))
            .authenticator(OAuthAuthenticator(auth))
            .build()

        // One execute covers both exchanges, because OkHttp hands the 401 to the authenticator and
        // sends the request it returns through the interceptors again.
        val response = client.newCall(Request.Builder().url(server.url("/v1/cart")).build()).execute()

        assertEquals(200, response.code)
        // takeRequest returns requests in arrival order, so this is the first attempt, which was
        // sent with the old token.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        val retried = server.takeRequest()
        server.shutdown()
        assertEquals("Bearer new", retried.getHeader("Authorization"))
        assertEquals(1, auth.refreshes)
        assertEquals("BU1", retried.getHeader("X-BU-Code"))
        assertEquals("fr-FR", retried.getHeader("Accept-Language"))
        assertEquals("42", retried.getHeader("X-Customer-Context-Main-Store"))
        assertEquals("a=1", retried.getHeader("Cookie"))
        // With no API key configured, the header is sent with an empty value rather than being
        // left out.
        assertEquals("", retried.getHeader("X-ClientApiKey"))
        // The Set-Cookie from the second response joins the cookie that was already stored.
        assertEquals(setOf("a=1", "b=2"), settings.preferences.getStringSet(CookiesInterceptor.COOKIES_PREF_KEY, null))
        // A cookie set again replaces only its own stored entry, found by name.
        CookiesInterceptor(settings.preferences).call(Request.Builder().url("http://localhost/").build(),
            Server { Response.Builder().code(200).header("Set-Cookie", "a=3; Path=/") })
        // a=3 replaced a=1 because they share a name, and it kept its Path attribute, while b=2
        // stayed.
        assertEquals(setOf("a=3; Path=/", "b=2"), settings.preferences.getStringSet(CookiesInterceptor.COOKIES_PREF_KEY, null))
    }

    @Test
    fun requestHeaderRules() {
        val noConfig = Settings(context, null)
        val stale = Request.Builder().url("http://localhost:8080/v1/a?q=1")
            .header("Authorization", "Bearer stale").header("Accept", "text/html").header("User-Agent", "x").build()

        var server = Server()
        // The caller's stale Authorization is replaced, not added to, leaving one header with the
        // manager's token.
        OAuthInterceptor(FakeAuth("t", null)).call(stale, server)
        assertEquals(listOf("Bearer t"), server.requests[0].headers("Authorization"))
        server = Server()
        // With no token, no Authorization header is added.
        OAuthInterceptor(FakeAuth(null, null)).call(Request.Builder().url("http://localhost/").build(), server)
        assertNull(server.requests[0].header("Authorization"))

        server = Server()
        // With no main store set, the customer context interceptor leaves every header as it was.
        CustomerContextInterceptor().call(stale, server)
        assertEquals(stale.headers, server.requests[0].headers)

        // The caller's Accept stays, its User-Agent is replaced, a missing config sends an empty BU code.
        server = Server()
        headers(noConfig).call(stale, server)
        val sent = server.requests[0]
        assertEquals(listOf("text/html"), sent.headers("Accept"))
        // A single User-Agent shows that the interceptor replaces the caller's value instead of
        // appending another.
        assertEquals(1, sent.headers("User-Agent").size)
        assertEquals(true, sent.header("User-Agent")!!.startsWith("Example Shop/8.24.1"))
        assertEquals("", sent.header("X-BU-Code"))

        // Only the host comes from the country's web front.
        server = Server()
        val country = Settings(context, countryJson)
        BaseUrlInterceptor(country.environment, country.country).call(stale, server)
        // The request keeps its http scheme, port 8080, path and query even though the front is
        // https.
        assertEquals("http://front.example.org:8080/v1/a?q=1", server.requests[0].url.toString())
    }

    @Test
    fun responseRules() {
        val request = Request.Builder().url("http://localhost/").build()
        val maintenance = MaintenanceModeInterceptor(context)
        // A 503 whose maintenance header is false starts no activity.
        maintenance.call(request, Server { Response.Builder().code(503).header("X-Maintenance-Mode-Enabled", "false") })
        assertNull(shadowOf(context).nextStartedActivity)
        // With the header set to true, the 503 is still returned to the caller. The maintenance
        // activity starts with FLAG_ACTIVITY_NEW_TASK, which Android requires when starting from
        // the application context rather than an activity.
        val passed = maintenance.call(request, Server { Response.Builder().code(503).header("X-Maintenance-Mode-Enabled", "true") })
        assertEquals(503, passed.code)
        val started = shadowOf(context).nextStartedActivity
        assertEquals("com.seltaro.galbeza.tech.maintenancemode.ui.MaintenanceModeActivity", started.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags)

        // A response without Set-Cookie keeps the stored set; each stored cookie is its own header.
        val settings = Settings(context, null)
        settings.preferences.edit { putStringSet(CookiesInterceptor.COOKIES_PREF_KEY, setOf("a=1", "b=2")) }
        val server = Server()
        CookiesInterceptor(settings.preferences).call(request, server)
        // The values are compared as sets because a string set has no defined order.
        assertEquals(setOf("a=1", "b=2"), server.requests[0].headers("Cookie").toSet())
        assertEquals(setOf("a=1", "b=2"), settings.preferences.getStringSet(CookiesInterceptor.COOKIES_PREF_KEY, null))
    }
}
