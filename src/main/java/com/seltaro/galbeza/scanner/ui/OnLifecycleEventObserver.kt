/*
 * A lifecycle observer that forwards each event to the callback held in a Compose State. Because
 * the value is read on every event, a newer callback takes over without re-registering the
 * observer.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class OnLifecycleEventObserver(private val currentOnEvent: State<Function2<LifecycleOwner, Lifecycle.Event, Unit>>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        currentOnEvent.value.invoke(owner, event)
    }

}
