/*
 * Builds the loader-to-loyalty navigation action, packing the offline flag under the same
 * "isOffline" key that the loader's args read back.
 */
package com.seltaro.galbeza.card.fragments.loyalty.loader

import android.os.Bundle
import androidx.navigation.NavDirections
import navigation.LoyaltyDestinations

class LoyaltyLoaderFragmentDirections private constructor() {
    companion object {
        fun actionLoaderToLoyalty(isOffline: Boolean): NavDirections = LoaderToLoyalty(isOffline)
    }

    data class LoaderToLoyalty(val isOffline: Boolean = false) : NavDirections {
        override val actionId: Int = LoyaltyDestinations.loaderToLoyalty
        override val arguments: Bundle
            get() {
                // Each read of arguments builds a new Bundle, so changing one returned bundle does
                // not affect later reads.
                val bundle = Bundle()
                bundle.putBoolean("isOffline", this.isOffline)
                return bundle
            }
    }
}
