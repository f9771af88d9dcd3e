/*
 * Points each request at the host of the environment's current base URL and adds an
 * Accept-Language header from the country configuration. The original scheme, path and query are
 * kept.
 */
package com.seltaro.galbeza.tech.environment.interceptors

import android.util.Log
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import java.net.URI
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor(
    private val environmentManager: EnvironmentManager,
    private val countryConfigManager: CountryConfigManager,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.e("URL", environmentManager.baseUrl)
        val baseUri = URI(environmentManager.baseUrl)
        // Only the host is taken from baseUrl; its scheme, port and path are not applied to the
        // request.
        val newUrl: HttpUrl =
            request.url
                .newBuilder()
                .host(baseUri.host).build()
        Log.e("URL", environmentManager.baseUrl)
        return chain.proceed(
            request.newBuilder()
                .addHeader("Accept-Language", countryConfigManager.languageTag ?: "")
                .url(newUrl).build(),
        )
    }
}
