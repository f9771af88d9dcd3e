// Stand-in for the push-notification SDK's entry point (the registry doesn't serve it). Nothing
// leaves the device: channel tags and attributes, the contact, the privacy features and the
// notification opt-in are kept in memory, and takeOff only marks the SDK as ready.
package com.urbanairship

import android.app.Application
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor() {

    fun interface OnReadyCallback {
        fun onAirshipReady(airship: UAirship)
    }

    fun interface DeepLinkListener {
        fun onDeepLink(deepLink: String): Boolean
    }

    val privacyManager = PrivacyManager()
    val channel = AirshipChannel()
    val contact = Contact()
    val pushManager = PushManager()
    var deepLinkListener: DeepLinkListener? = null
        private set
    var airshipConfigOptions: AirshipConfigOptions? = null
        private set

    fun setDeepLinkListener(listener: DeepLinkListener?) {
        deepLinkListener = listener
    }

    companion object {
        private val instance = UAirship()

        @Volatile
        private var flying = false

        @JvmStatic
        fun isFlying(): Boolean = flying

        @JvmStatic
        fun shared(): UAirship = instance

        @JvmStatic
        fun takeOff(application: Application, options: AirshipConfigOptions, readyCallback: OnReadyCallback?) {
            instance.airshipConfigOptions = options
            flying = true
            readyCallback?.onAirshipReady(instance)
        }
    }
}
