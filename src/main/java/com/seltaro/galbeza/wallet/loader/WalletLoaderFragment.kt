package com.seltaro.galbeza.wallet.loader

import androidx.navigation.NavDirections
import base.BaseFragment

class WalletLoaderFragment : BaseFragment() {
    /**
     * Each call builds a new argument-free action from WalletLoaderNavigation.
     */
    override fun navigationAction(): NavDirections = WalletLoaderNavigation.createAction()
}
