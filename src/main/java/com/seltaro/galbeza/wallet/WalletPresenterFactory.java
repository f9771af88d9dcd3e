package com.seltaro.galbeza.wallet;

import com.seltaro.galbeza.wallet.manager.WalletManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
    public static WalletPresenter createPresenter(WalletLauncherHost walletLauncherHost, WalletManager walletManager) {
        // Both arguments pass unchanged, in this order, to
        // WalletModule.instance.createWalletPresenter.
        return Preconditions.checkNotNullFromProvides(WalletModule.instance.createWalletPresenter(walletLauncherHost, walletManager));
    }
}
