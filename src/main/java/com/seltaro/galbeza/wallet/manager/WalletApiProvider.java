/*
 * Produces the WalletService for injection. Each get pulls a Retrofit instance from
 * retrofitProvider and hands it to WalletManagerModule.INSTANCE.createWalletService. No instance
 * is kept here, so any reuse depends on how the component scopes this binding.
 */
package com.seltaro.galbeza.wallet.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletService;
import retrofit2.Retrofit;

public final class WalletApiProvider implements Factory<WalletService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public WalletApiProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletService get() {
    return provideWalletApi(retrofitProvider.get());
  }

  /**
   * Static factory a component uses to wire this provider to its Retrofit binding.
   */
  public static WalletApiProvider create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WalletApiProvider(retrofitProvider);
  }

  /**
   * A null WalletService from the module throws NullPointerException here.
   */
  public static WalletService provideWalletApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WalletManagerModule.INSTANCE.createWalletService(retrofit));
  }
}
