package app.time

/** Represents a resource to store and retrieve clock information. */
interface KronosStorage {
  /** Clear all storage. */
  fun clear()

  /** Get the stored NTP time, in milliseconds. */
  fun getNtpTimeMs(): Long

  /** Set the stored NTP time, in milliseconds. */
  fun setNtpTimeMs(ntpTimeMs: Long)

  /** Get the stored uptime, in milliseconds. */
  fun getDeviceUptimeMs(): Long

  /** Set the stored uptime, in milliseconds. */
  fun setDeviceUptimeMs(deviceUptimeMs: Long)

  /** Get the stored sync time in milliseconds. */
  fun getSyncTimeMs(): Long

  /** Set the stored sync time in milliseconds. */
  fun setSyncTimeMs(syncTimeMs: Long)
}
