/*
 * Posts a runnable on a new Handler for the calling thread's Looper and returns it so the callback
 * can be removed.
 */
package com.seltaro.galbeza.tech.core.utils

import android.os.Handler

object HandlerUtils {
    fun postDelayed(runnable: Runnable, delayMillis: Long): Handler {
        val handler = Handler()
        handler.postDelayed(runnable, delayMillis)
        return handler
    }
}
