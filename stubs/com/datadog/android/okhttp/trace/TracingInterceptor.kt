// Stand-in for the monitoring SDK's tracing interceptor (its okhttp module is not served by the
// registry): each network request gets a fresh trace id, and the request and its response code
// are logged to Logcat under that id. Requests go through unchanged.
package com.datadog.android.okhttp.trace

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.random.Random

class TracingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val traceId = Random.nextLong(1, Long.MAX_VALUE).toString()
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("TracingInterceptor", "[$traceId] ${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
