/*
 * Forwards each LogEvent to the injected LogsProvider at error, warning or info level, passing
 * message, throwable and extras as separate arguments.
 */
package com.garleno.logs

class Logger(private val logsProvider: LogsProvider) {

    fun logError(event: LogEvent) =
        logsProvider.error(event.message, event.throwable, event.extras)

    fun logWarning(event: LogEvent) =
        logsProvider.warning(event.message, event.throwable, event.extras)

    fun logInfo(event: LogEvent) =
        logsProvider.info(event.message, event.throwable, event.extras)
}
