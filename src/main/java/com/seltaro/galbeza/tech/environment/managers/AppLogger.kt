/*
 * Declares logging at info, error and debug levels, each taking a message plus an optional
 * throwable and attribute map that default to null and empty.
 */
package com.seltaro.galbeza.tech.environment.managers

interface AppLogger {

    fun logInfo(message: String,
                throwable: Throwable? = null,
                attributes: Map<String, Any?> = mapOf())
    fun logError(message: String,
                 throwable: Throwable? = null,
                 attributes: Map<String, Any?> = mapOf())
    fun logDebug(message: String,
                 throwable: Throwable? = null,
                 attributes: Map<String, Any?> = mapOf())

}
