/*
 * Holds the required cookie_id argument and rebuilds it from a Bundle, rejecting absent or null
 * values.
 */
package com.seltaro.galbeza.wallet.funding.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class FundingItemDetailFragmentArgs(
    val cookieId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundingItemDetailFragmentArgs {
            // Sets the class loader before any read so the bundle can unparcel its contents.
            bundle.setClassLoader(FundingItemDetailFragmentArgs::class.java.classLoader)
            val __cookieId : String?
            if (bundle.containsKey("cookie_id")) {
                __cookieId = bundle.getString("cookie_id")
                if (__cookieId == null) {
                    throw IllegalArgumentException("Argument \"cookie_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cookie_id\" is missing and does not have an android:defaultValue")
            }
            return FundingItemDetailFragmentArgs(__cookieId)
        }
    }
}
