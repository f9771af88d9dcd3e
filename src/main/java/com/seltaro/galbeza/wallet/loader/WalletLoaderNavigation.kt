/*
 * Builds the argument-free navigation action used by the wallet loader fragment.
 */
package com.seltaro.galbeza.wallet.loader

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.wallet.WalletViewIds

class WalletLoaderNavigation {

    companion object NavigationFactory {
        /**
         * Returns a new action on each call, with no arguments, aimed at WalletViewIds.viewRes3.
         */
        fun createAction(): NavDirections =
            ActionOnlyNavDirections(WalletViewIds.viewRes3)
    }
}
