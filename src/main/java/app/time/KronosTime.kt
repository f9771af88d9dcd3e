package app.time

/** Represents a time in POSIX format and the time since the last NTP sync. */
data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?
)
