/*
 * Adds a shared set of headers to each outgoing OkHttp request: business unit, language, device,
 * OS, app version and id, Accept and User-Agent. A subclass then appends its own headers through
 * addCustomHeaders before the request goes on down the chain. Country values are read from
 * CountryConfigManager on every call, so a config change shows in the next request.
 */
package com.seltaro.galbeza.tech.httpclient.interceptors

import android.os.Build
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import com.seltaro.galbeza.tech.httpclient.model.ApplicationInfos
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor adds the common header's info to every request
 */
abstract class BaseHeaderInterceptor( private val countryConfigManager: CountryConfigManager,
                                      private val applicationInfos: ApplicationInfos) : Interceptor {
    companion object {

    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // With no config loaded the header is still sent, with an empty value.
        builder.addHeader("X-BU-Code", countryConfigManager.getConfig()?.businessUnit ?: "")
        builder.addHeader("Accept-Language", countryConfigManager.languageTag)
        builder.addHeader("X-DeviceModel", Build.MODEL)
        builder.addHeader("Operating-System", "android")
        builder.addHeader("Application-Version", extractVersionName("8.24.1"))
        builder.addHeader("Application-Id", applicationInfos.applicationId)

        // The builder already holds the caller's headers, so Accept is added only when absent;
        // this keeps a declared Accept and avoids a second value.
        if (!chain.request().headers.names().contains("Accept")) {
            builder.addHeader("Accept", "application/json")
        }

        val userAgent = "Example Shop/8.24.1 (prod-release; build: 62329; Android: ${Build.VERSION.RELEASE}-API${Build.VERSION.SDK_INT}) OkHttp/4.11.0"
        // header() replaces any User-Agent already on the request, where addHeader would append
        // another.
        builder.header("User-Agent", userAgent)



        // Runs after the common headers, so a subclass calling header() can override them.
        addCustomHeaders(builder)


        return chain.proceed(builder.build())
    }

    abstract fun addCustomHeaders(builder: Request.Builder)

    /**
     * Extracts the pure version number from the full version string.
     * Example: "8.11.12 (6833)" will return "8.11.12"
     */
    private fun extractVersionName(appVersion: String): String {
        // Takes the first run of three dot-separated numbers, so "8.24.1" passes through as is; a
        // string with no such run is returned whole.
        val regex = "\\d+\\.\\d+\\.\\d+".toRegex()
        return regex.find(appVersion)?.value ?: appVersion
    }
}
