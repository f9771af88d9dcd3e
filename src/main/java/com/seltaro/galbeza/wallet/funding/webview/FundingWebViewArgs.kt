/*
 * Rebuilds the webview's navigation arguments from a Bundle. It requires a non-null String under
 * "url" and throws IllegalArgumentException when that key is absent or holds null.
 */
package com.seltaro.galbeza.wallet.funding.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of FundingWebViewFragment: the checkout URL that FundingNavigation.toWebview puts
 * under "url".
 */
data class FundingWebViewArgs(
    val url: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundingWebViewArgs {
            bundle.setClassLoader(FundingWebViewArgs::class.java.classLoader)
            val __url : String?
            if (bundle.containsKey("url")) {
                // containsKey is checked first because getString returns null both for a missing
                // key and for a stored null. Checking it separately gives each case its own
                // message.
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            return FundingWebViewArgs(__url)
        }
    }
}
