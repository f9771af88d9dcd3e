/*
 * Reads the optional isOffline navigation argument from a Bundle, using false when the key is
 * absent.
 */
package com.seltaro.galbeza.card.fragments.loyalty

import android.os.Bundle
import androidx.navigation.NavArgs

internal data class LoyaltyFragmentArgs(
    val isOffline: Boolean = false,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyFragmentArgs {
            // Sets the class loader before any read, so that bundled values resolve against this
            // module's classes.
            bundle.classLoader = LoyaltyFragmentArgs::class.java.classLoader
            return LoyaltyFragmentArgs(
                isOffline = if (bundle.containsKey("isOffline")) bundle.getBoolean("isOffline") else false,
            )
        }
    }
}
