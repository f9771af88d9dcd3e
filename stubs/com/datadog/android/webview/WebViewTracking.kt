// Stand-in for the monitoring SDK's web view tracking (its webview module is not served by the
// registry): nothing is bridged to the SDK; enabling logs the web view and the hosts it would track.
package com.datadog.android.webview

import android.util.Log
import android.webkit.WebView

object WebViewTracking {

    @JvmStatic
    fun enable(webView: WebView, allowedHosts: List<String>) {
        Log.d("WebViewTracking", "tracking ${webView.javaClass.simpleName} for hosts $allowedHosts")
    }
}
