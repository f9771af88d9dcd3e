/*
 * Holds the six WebviewFragment navigation arguments and converts them to and from a Bundle keyed
 * by the property names. Only url is required. fromBundle gives absent keys the constructor's
 * defaults.
 */
package com.seltaro.galbeza.deeplinking.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebviewFragmentArgs(
    val url: String?,
    val title: String? = null,
    val from: String? = null,
    val authenticationNeeded: Boolean = false,
    val forceToolbarDisplay: Boolean = false,
    val showAppBar: Boolean = true,
) : NavArgs {
    /**
     * Writes every key, null strings included, so fromBundle on the result never raises the
     * missing-url error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("from", this.from)
        result.putBoolean("authenticationNeeded", this.authenticationNeeded)
        result.putBoolean("forceToolbarDisplay", this.forceToolbarDisplay)
        result.putBoolean("showAppBar", this.showAppBar)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebviewFragmentArgs {
            bundle.setClassLoader(WebviewFragmentArgs::class.java.classLoader)
            val url: String?
            if (bundle.containsKey("url")) {
                url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only url gives null title and from, false for both flags,
            // and true for showAppBar.
            return WebviewFragmentArgs(
                url,
                if (bundle.containsKey("title")) bundle.getString("title") else null,
                if (bundle.containsKey("from")) bundle.getString("from") else null,
                if (bundle.containsKey("authenticationNeeded")) bundle.getBoolean("authenticationNeeded") else false,
                if (bundle.containsKey("forceToolbarDisplay")) bundle.getBoolean("forceToolbarDisplay") else false,
                if (bundle.containsKey("showAppBar")) bundle.getBoolean("showAppBar") else true,
            )
        }
    }
}
