/*
 * Wraps the nav_wallet action ID in argument-free NavDirections for navigation calls.
 */
package com.seltaro.galbeza.wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WalletNavigation {

    companion object {
        fun toWalletDirections(): NavDirections = ActionOnlyNavDirections(R.id.nav_wallet)
    }
}
