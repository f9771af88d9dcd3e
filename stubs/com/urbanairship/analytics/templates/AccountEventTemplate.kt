// Stand-in for the push SDK's account event template (the SDK is not served): each template makes
// the CustomEvent of one account action, which the CustomEvent stand-in tracks by logging it.
package com.urbanairship.analytics.templates

import com.urbanairship.analytics.CustomEvent

class AccountEventTemplate private constructor(private val eventName: String) {

    fun createEvent(): CustomEvent = CustomEvent.newBuilder(eventName).build()

    companion object {
        @JvmStatic
        fun newLoggedInTemplate(): AccountEventTemplate = AccountEventTemplate("logged_in")

        @JvmStatic
        fun newRegisteredTemplate(): AccountEventTemplate = AccountEventTemplate("registered_account")
    }
}
