/*
 * Hilt fragment-scoped bindings that cast the host fragment to WalletFragment and build a
 * WalletPresenter from the host and WalletManager.
 */
package com.seltaro.galbeza.wallet

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.wallet.manager.WalletManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
object WalletModule {
    @Provides
    fun requireWalletFragment(fragment: Fragment) = fragment as WalletFragment

    @Provides
    fun createWalletPresenter(
        view: WalletLauncherHost,
        walletManager: WalletManager
    ) = WalletPresenter(view, walletManager)
}
