/*
 * Small URL helpers: tagging a URL with the Piano Analytics visitor id, rewriting http to https,
 * extracting path plus query, and checking URL syntax.
 */
package com.seltaro.galbeza.tech.core.utils

import android.net.Uri
import android.util.Log
import com.seltaro.galbeza.tech.core.extensions.logTag
import io.piano.android.analytics.PianoAnalytics
import java.net.MalformedURLException
import java.net.URL

object UrlUtils {

    fun String.appendVisitorId(): String {
        var finalUrl = this
        // Skipped when the key already appears anywhere in the string; if reading the visitor id
        // throws, the URL is returned unchanged.
        if (!finalUrl.contains("TC_UNIQUE_ANDROID")) {
            try {
                finalUrl = Uri.parse(this).buildUpon()
                    .appendQueryParameter("TC_UNIQUE_ANDROID", PianoAnalytics.getInstance().visitorId)
                    .toString()
            } catch (e: Exception) {
                Log.e(finalUrl.logTag, "Error on PianoAnalytics.getInstance().visitorId", e)
            }
        }
        return finalUrl
    }

    @JvmStatic
    fun isHttpUrl(url: String): String {
        return url.replace("http://","https://")
    }

    @JvmStatic
    fun buildPathWithQuery(urlStr: String?): String? {
        return if (urlStr.isNullOrEmpty())
            null
        else
            Uri.parse(urlStr).path + (if(Uri.parse(urlStr).query?.isNotEmpty() == true) "?"+Uri.parse(urlStr).query else "")
    }

    @JvmStatic
    fun isValidUrl(url: String?): Boolean {
        // False when java.net.URL rejects the string, for example one without a protocol.
        return try {
            URL(url)
            true
        } catch (e: MalformedURLException) {
            false
        }
    }
}
