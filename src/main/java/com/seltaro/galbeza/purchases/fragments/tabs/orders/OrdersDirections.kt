/*
 * Builds the navigation action from the orders screen to a webview. The factory fills in defaults,
 * and the directions object packs its values into a Bundle.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import resources.NavDestinationIds

class OrdersDirections private constructor() {

    companion object {
        /**
         * Only url is required. A call with just a url gets no title or from, authentication off
         * and the toolbar forced on.
         */
        fun actionToWebview(
            url: String?,
            title: String? = null,
            from: String? = null,
            authenticationNeeded: Boolean = false,
            forceToolbarDisplay: Boolean = true
        ): NavDirections = OrdersToWebview(
            url,
            title,
            from,
            authenticationNeeded,
            forceToolbarDisplay
        )
    }

    data class OrdersToWebview(
        val url: String?,
        val title: String?,
        val from: String?,
        val authenticationNeeded: Boolean,
        val forceToolbarDisplay: Boolean
    ) : NavDirections {
        override val actionId: Int = NavDestinationIds.action_orders_to_webview

        override val arguments: Bundle
            get() = Bundle().also {
                // A new Bundle is built on each read. The webview destination must read these
                // exact key strings, and null strings are stored as null entries.
                it.putString("url", url)
                it.putString("title", title)
                it.putString("from", from)
                it.putBoolean("authenticationNeeded", authenticationNeeded)
                it.putBoolean("forceToolbarDisplay", forceToolbarDisplay)
            }
    }
}
