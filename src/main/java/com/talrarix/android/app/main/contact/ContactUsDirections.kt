/*
 * Builds the navigation action that leads from the contact screen to a web view, with its
 * arguments packed into a Bundle by name. The private constructor leaves the companion factory as
 * the way in. The data class holds the values, and a new Bundle is built from them each time the
 * arguments are read.
 */
package com.talrarix.android.app.main.contact

import android.os.Bundle
import androidx.navigation.NavDirections
import app.injection.ViewIds

class ContactUsDirections private constructor() {
    data class ContactUsToWebview(
        val url: String?,
        val title: String?,
        val from: String?,
        val authenticationNeeded: Boolean,
        val forceToolbarDisplay: Boolean,
    ) : NavDirections {
        override val actionId: Int = ViewIds.actionContactUsToWebview

        /**
         * The string keys must match what the web view destination reads. A null url, title or
         * from is stored as null.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                result.putString("title", this.title)
                result.putString("from", this.from)
                result.putBoolean("authenticationNeeded", this.authenticationNeeded)
                result.putBoolean("forceToolbarDisplay", this.forceToolbarDisplay)
                return result
            }
    }

    companion object {
        /**
         * Only url is required. A call such as toWebviewAction(link) gets no title, no source and
         * both flags set to false.
         */
        fun toWebviewAction(
            url: String?,
            title: String? = null,
            from: String? = null,
            authenticationNeeded: Boolean = false,
            forceToolbarDisplay: Boolean = false,
        ): NavDirections =
            ContactUsToWebview(
                url = url,
                title = title,
                from = from,
                authenticationNeeded = authenticationNeeded,
                forceToolbarDisplay = forceToolbarDisplay,
            )
    }
}
