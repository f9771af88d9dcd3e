package com.belritra.datacapture.core

// Make sure that listeners are called even if one of them crashes
internal class ListenerBroadcaster(
    private val registry: ListenerRegistry,
) : TaskEventHandler {

    override fun handle(event: TaskEventHandler.TaskEvent) {
        registry.listeners().forEach { listener ->
            runCatching {
                // Any failure is discarded, so the remaining listeners still get the event.
                listener.handle(event)
            }
        }
    }
}
