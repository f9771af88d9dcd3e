/*
 * Supplies monotonic elapsed time and wall-clock time through TimeProvider.
 */
package com.google.firebase.sessions

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class TimeProviderImpl : TimeProvider {
  override fun elapsedRealtime(): Duration {
    // This clock counts time since boot, deep sleep included. It does not change when the user
    // sets the wall clock.
    return SystemClock.elapsedRealtime().milliseconds
  }

  // Current wall-clock time in microseconds.
  override fun currentTimeUs(): Long {
    // Precision is still only milliseconds: 1500 ms becomes 1500000 µs, so the last three digits
    // are always zero.
    return System.currentTimeMillis() * 1000
  }

  companion object
}
