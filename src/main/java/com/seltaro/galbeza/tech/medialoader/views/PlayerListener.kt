/*
 * Callbacks for reporting player readiness, elapsed-time text and progress values.
 */
package com.seltaro.galbeza.tech.medialoader.views

interface PlayerListener {
    fun onReady()

    fun setTimeText(timeText: String)

    fun setProgressValue(progress: Int)
}
