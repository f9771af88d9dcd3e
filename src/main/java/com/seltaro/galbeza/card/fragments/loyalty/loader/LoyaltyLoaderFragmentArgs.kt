/*
 * Carries the loader screen's single offline flag and rebuilds it from a navigation argument
 * bundle.
 */
package com.seltaro.galbeza.card.fragments.loyalty.loader

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoyaltyLoaderFragmentArgs(
    val isOffline: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyLoaderFragmentArgs {
            bundle.setClassLoader(LoyaltyLoaderFragmentArgs::class.java.classLoader)
            // A bundle without the key yields false, matching the constructor default.
            val isOffline = if (bundle.containsKey("isOffline")) bundle.getBoolean("isOffline") else false
            return LoyaltyLoaderFragmentArgs(isOffline)
        }
    }
}
