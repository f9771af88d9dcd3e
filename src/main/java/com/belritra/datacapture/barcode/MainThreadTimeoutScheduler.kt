/*
 * Runs a callback on the main thread after a timeout by posting it to a main-looper Handler;
 * `cancel` removes every pending action on that handler.
 */
package com.belritra.datacapture.barcode

import android.os.Handler
import android.os.Looper
import com.belritra.datacapture.core.time.TimeInterval

internal class MainThreadTimeoutScheduler : TimedActionScheduler {
    private val handler = Handler(Looper.getMainLooper())

    override fun scheduleAction(
        onTimeout: () -> Unit,
        timeout: TimeInterval
    ) {
        handler.postDelayed({ onTimeout() }, timeout.asMillis())
    }

    override fun cancel() = handler.removeCallbacksAndMessages(null)
}
