// Stand-in for the crash reporter's client (the registry doesn't serve it): reports go to Logcat,
// with the custom keys set so far, instead of a crash-reporting service.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    private val customKeys = LinkedHashMap<String, String>()

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "non-fatal exception, keys=$customKeys", throwable)
    }

    fun setCustomKey(key: String, value: String) {
        synchronized(customKeys) { customKeys[key] = value }
    }

    fun log(message: String) {
        Log.i(TAG, message)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
