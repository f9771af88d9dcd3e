/*
 * Holds the navigation arguments of the connection error screen. fromBundle reads the required
 * hasLoyalty flag and throws IllegalArgumentException when the key is absent, because there is no
 * default.
 */
package com.seltaro.galbeza.onboarding.fragments.error

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConnectionErrorFragmentArgs(
    val hasLoyalty: Boolean,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectionErrorFragmentArgs {
            // Lets the bundle unparcel with this class's class loader.
            bundle.classLoader = ConnectionErrorFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("hasLoyalty")) {
                throw IllegalArgumentException("Required argument \"hasLoyalty\" is missing and does not have an android:defaultValue")
            }
            val hasLoyalty: Boolean = bundle.getBoolean("hasLoyalty")
            return ConnectionErrorFragmentArgs(hasLoyalty)
        }
    }
}
