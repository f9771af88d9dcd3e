// Stand-in for the monitoring SDK's OkHttp interceptor (its okhttp module is not served by the
// registry at the version of the core module): requests go through unchanged, and each one is
// logged to Logcat with its method, URL, response code and duration.
package com.datadog.android.okhttp

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class DatadogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d("DatadogInterceptor", "${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
        return response
    }
}
