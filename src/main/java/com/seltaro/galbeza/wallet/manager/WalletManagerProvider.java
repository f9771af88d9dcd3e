package com.seltaro.galbeza.wallet.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletApi;

public final class WalletManagerProvider implements Factory<WalletManager> {
  /**
   * A null WalletManager from the module throws NullPointerException here.
   */
  public static WalletManager provideWalletManager(WalletApi walletService) {
    return Preconditions.checkNotNullFromProvides(WalletManagerModule.instance.createWalletManager(walletService));
  }
}
