/*
 * Holds the fragment's navigation argument and reads it from a Bundle. When the "fromOnBoarding"
 * key is missing the value is false, the same as the constructor default.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import android.os.Bundle
import androidx.navigation.NavArgs

data class GdprPreferenceCenterFragmentArgs(
    val fromOnBoarding: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GdprPreferenceCenterFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(GdprPreferenceCenterFragmentArgs::class.java.classLoader)
            val __fromOnBoarding : Boolean
            if (bundle.containsKey("fromOnBoarding")) {
                __fromOnBoarding = bundle.getBoolean("fromOnBoarding")
            } else {
                __fromOnBoarding = false
            }
            return GdprPreferenceCenterFragmentArgs(__fromOnBoarding)
        }
    }
}
