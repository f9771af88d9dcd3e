// Stand-in for the push SDK's custom event (not served by the registry): track() logs the event.
package com.urbanairship.analytics

import android.util.Log

class CustomEvent private constructor(val eventName: String) {

    fun track() {
        Log.i("CustomEvent", "tracked $eventName")
    }

    class Builder internal constructor(private val eventName: String) {
        fun build() = CustomEvent(eventName)
    }

    companion object {
        @JvmStatic
        fun newBuilder(eventName: String) = Builder(eventName)
    }
}
