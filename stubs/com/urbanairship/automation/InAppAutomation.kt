// Stand-in for the push-notification SDK's in-app messaging (the registry doesn't serve it). It
// only keeps the paused flag: no in-app message is ever fetched or shown.
package com.urbanairship.automation

class InAppAutomation private constructor() {

    var isPaused: Boolean = false
        private set

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    companion object {
        private val instance = InAppAutomation()

        @JvmStatic
        fun shared(): InAppAutomation = instance
    }
}
