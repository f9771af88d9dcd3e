/*
 * Wires the funding screen by casting a fragment to the funding fragment and building its
 * presenter from a view and wallet manager.
 */
package com.seltaro.galbeza.wallet.funding

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.wallet.manager.WalletManager

object FundingBuilder {
    /**
     * An unchecked cast, so passing any other fragment type throws ClassCastException.
     */
    fun asFundingFragment(fragment: Fragment): FundingFragment = fragment as FundingFragment
    fun createPresenter(
        view: FundingView,
        walletManager: WalletManager,
    ): FundingPresenter {
        return FundingPresenter(view, walletManager)
    }
}
