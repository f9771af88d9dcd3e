// Stand-in for the performance-monitoring client's OkHttp wrapper (the registry doesn't serve it): runs the call as
// it is, with no network trace recorded.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()

    @JvmStatic
    fun enqueue(call: Call, responseCallback: Callback) = call.enqueue(responseCallback)
}
