// Stand-in for the monitoring SDK's OkHttp event listener (its okhttp module is not served by the
// registry): each call's total duration is logged to Logcat when it ends or fails.
package com.datadog.android.okhttp

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import java.io.IOException

class DatadogEventListener private constructor() : EventListener() {
    private var start = 0L

    override fun callStart(call: Call) {
        start = System.nanoTime()
    }

    override fun callEnd(call: Call) {
        Log.d("DatadogEventListener", "${call.request().url} done in ${(System.nanoTime() - start) / 1_000_000} ms")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        Log.d("DatadogEventListener", "${call.request().url} failed after ${(System.nanoTime() - start) / 1_000_000} ms", ioe)
    }

    /** One listener per call, as OkHttp asks of an EventListener.Factory. */
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = DatadogEventListener()
    }
}
