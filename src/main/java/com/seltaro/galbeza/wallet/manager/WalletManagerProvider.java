package com.seltaro.galbeza.wallet.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletApi;

public final class WalletManagerProvider implements Factory<WalletManager> {
  private final javax.inject.Provider<WalletApi> walletServiceProvider;

  public WalletManagerProvider(javax.inject.Provider<WalletApi> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public WalletManager get() {
    return provideWalletManager(walletServiceProvider.get());
  }

  public static WalletManagerProvider create(javax.inject.Provider<WalletApi> walletServiceProvider) {
    return new WalletManagerProvider(walletServiceProvider);
  }

  /**
   * A null WalletManager from the module throws NullPointerException here.
   */
  public static WalletManager provideWalletManager(WalletApi walletService) {
    return Preconditions.checkNotNullFromProvides(WalletManagerModule.instance.createWalletManager(walletService));
  }
}
