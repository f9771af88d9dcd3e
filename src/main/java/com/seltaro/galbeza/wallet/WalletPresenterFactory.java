/*
 * A Dagger Factory that builds a WalletPresenter by reading a WalletLauncherHost and a
 * WalletManager from their providers and passing them to WalletModule.createWalletPresenter.
 * Nothing is cached, so every get() reads both providers and calls the module again.
 */
package com.seltaro.galbeza.wallet;

import com.seltaro.galbeza.wallet.manager.WalletManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletPresenterFactory implements Factory<WalletPresenter> {
    private final javax.inject.Provider<WalletLauncherHost> walletLauncherHostProvider;
    private final javax.inject.Provider<WalletManager> walletManagerProvider;

    public WalletPresenterFactory(javax.inject.Provider<WalletLauncherHost> walletLauncherHostProvider, javax.inject.Provider<WalletManager> walletManagerProvider) {
      this.walletLauncherHostProvider = walletLauncherHostProvider;
      this.walletManagerProvider = walletManagerProvider;
    }

    @Override
    public WalletPresenter get() {
      // The host is resolved before the manager. A failing host provider means the manager is
      // never requested.
      return createPresenter(walletLauncherHostProvider.get(), walletManagerProvider.get());
    }

    public static WalletPresenterFactory create(javax.inject.Provider<WalletLauncherHost> walletLauncherHostProvider, javax.inject.Provider<WalletManager> walletManagerProvider) {
      return new WalletPresenterFactory(walletLauncherHostProvider, walletManagerProvider);
    }

    /**
     * Usable without a factory instance. A null result from the module becomes a
     * NullPointerException rather than a null presenter.
     */
    public static WalletPresenter createPresenter(WalletLauncherHost walletLauncherHost, WalletManager walletManager) {
        return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.createWalletPresenter(walletLauncherHost, walletManager));
    }
}
