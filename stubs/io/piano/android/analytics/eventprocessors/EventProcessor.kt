// Stand-in for the analytics SDK's event processor hook (the SDK is not served by the registry).
package io.piano.android.analytics.eventprocessors

import io.piano.android.analytics.model.Event

fun interface EventProcessor {
    fun process(events: List<Event>): List<Event>
}
