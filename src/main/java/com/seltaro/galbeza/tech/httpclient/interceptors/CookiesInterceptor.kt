package com.seltaro.galbeza.tech.httpclient.interceptors

import com.seltaro.galbeza.tech.core.utils.BuildEnvironment
import com.seltaro.galbeza.tech.core.manager.SharedPreferencesManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This interceptor sends the stored Cookies with each request and puts the Cookies a response sets in Preferences
 */
class CookiesInterceptor(private val sharedPreferences: SharedPreferencesManager) : Interceptor {
    companion object {

        /**
         * QA builds use their own key, so QA and release cookie stores never share entries.
         */
        val COOKIES_PREF_KEY: String =
            "com.talrarix.android.app${if (BuildEnvironment.isQa()) ".qa" else ""}.pref.cookies"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Each stored entry is sent as its own Cookie header.
        val preferences = sharedPreferences.getStringSet(COOKIES_PREF_KEY, HashSet())
        preferences?.forEach { cookie ->
            builder.addHeader("Cookie", cookie)
        }

        val originalResponse = chain.proceed(builder.build())

        // A response without Set-Cookie keeps the stored set; a Set-Cookie replaces only the stored
        // entry of the same cookie name (the text before the first '='), the others stay.
        if (originalResponse.headers("Set-Cookie").isNotEmpty()) {

            sharedPreferences.edit {
                putStringSet(COOKIES_PREF_KEY, HashSet<String>().apply {
                    val names = originalResponse.headers("Set-Cookie").map { it.substringBefore('=') }
                    sharedPreferences.getStringSet(COOKIES_PREF_KEY, null)
                        ?.filterTo(this) { it.substringBefore('=') !in names }
                    originalResponse.headers("Set-Cookie").forEach { cookie ->
                        add(cookie)
                    }
                })
            }
        }

        return originalResponse
    }

}
