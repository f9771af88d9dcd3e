package com.google.firebase.sessions

import android.os.SystemClock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class o_2 : p_2 {
  override fun a(): Duration {
    return SystemClock.elapsedRealtime().milliseconds
  }

  // Current wall-clock time in microseconds.
  override fun b(): Long {
    // Only millisecond precision: the last three digits are always zero.
    return System.currentTimeMillis() * 1000
  }

  companion object
}
