/*
 * Supplies the base fragment with the wallet loader's navigation action, built by
 * WalletLoaderNavigation.
 */
package com.seltaro.galbeza.wallet.loader

import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.core.di.NavGraphFragment

class WalletLoaderFragment : NavGraphFragment() {
    override fun getNavGraph(): NavDirections = WalletLoaderNavigation.createAction()
}
