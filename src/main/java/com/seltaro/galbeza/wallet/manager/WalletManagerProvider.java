/*
 * Produces the WalletManager for injection. Each get fetches a WalletService from
 * walletServiceProvider and passes it to WalletManagerModule.INSTANCE.createWalletManager, holding
 * nothing between calls.
 */
package com.seltaro.galbeza.wallet.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletService;

public final class WalletManagerProvider implements Factory<WalletManager> {
  private final javax.inject.Provider<WalletService> walletServiceProvider;

  public WalletManagerProvider(javax.inject.Provider<WalletService> walletServiceProvider) {
    this.walletServiceProvider = walletServiceProvider;
  }

  @Override
  public WalletManager get() {
    return provideWalletManager(walletServiceProvider.get());
  }

  public static WalletManagerProvider create(javax.inject.Provider<WalletService> walletServiceProvider) {
    return new WalletManagerProvider(walletServiceProvider);
  }

  /**
   * Throws NullPointerException when createWalletManager returns null, so get never hands out
   * null.
   */
  public static WalletManager provideWalletManager(WalletService walletService) {
    return Preconditions.checkNotNullFromProvides(WalletManagerModule.INSTANCE.createWalletManager(walletService));
  }
}
