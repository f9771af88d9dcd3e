package app.time

/** Represents a logger for the clock. */
interface KronosLogger {
    /** Log a debug message. */
    fun logDebug(message: String)

    /** Log an error message. */
    fun logError(message: String, throwable: Throwable)

    /** Notify that the clock was synced with the given NTP time and device uptime, in ms. */
    fun onTimeSynced(ntpTimeMs: Long, deviceUptimeMs: Long)
}
