package com.garleno.logs

/**
 * Interface commune à tous les types d'Event de logs
 */
interface LogEvent {
    val message: String
    /**
     * Null when the event has no exception; it is passed to providers as is.
     */
    val throwable: Throwable?
    val extras: Map<String, Any>
}
