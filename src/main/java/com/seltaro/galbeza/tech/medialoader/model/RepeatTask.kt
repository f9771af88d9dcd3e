/*
 * Runs a Runnable over and over on a Handler, once every delay milliseconds. start stores the task
 * and schedules repeatTast, which posts the task and then reschedules itself. The default handler
 * uses the calling thread's looper, or the main looper if that thread has none.
 */
package com.seltaro.galbeza.tech.medialoader.model

import android.os.Handler
import android.os.Looper

class RepeatTask @JvmOverloads constructor(
    private val delay: Long,
    private val handler: Handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
) {
    private var currentTask: Runnable? = null

    private val repeatTast: Runnable = Runnable {
        run()
        repeatAfterDelay()
    }

    private fun repeatAfterDelay() {
        handler.postDelayed(repeatTast, delay)
    }

    /**
     * The task is posted rather than called directly, so stop can still remove it from the queue
     * before it runs.
     */
    private fun run() {
        currentTask
            ?.let { handler.post(it) }
            ?: stop()
    }

    fun prepare(task: Runnable) {
        currentTask = task
    }

    /**
     * stop clears any loop already scheduled, so calling start twice does not double the rate. The
     * first run comes one delay after the call.
     */
    fun start(task: Runnable) {
        currentTask = task
        stop()
        repeatAfterDelay()
    }

    fun stop() {
        handler.removeCallbacks(repeatTast)
        currentTask?.let { handler.removeCallbacks(it) }
    }

    fun release() {
        stop()
        currentTask = null
    }

    /**
     * After release the task is null, so restart does nothing until prepare or start sets a new
     * one.
     */
    fun restart() {
        currentTask?.let { start(it) }
    }
}
