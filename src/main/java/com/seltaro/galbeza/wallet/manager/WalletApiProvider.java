package com.seltaro.galbeza.wallet.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletApi;
import retrofit2.Retrofit;

public final class WalletApiProvider implements Factory<WalletApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public WalletApiProvider(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(retrofitProvider.get());
  }

  public static WalletApiProvider create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new WalletApiProvider(retrofitProvider);
  }

  /**
   * A null WalletApi from the module throws NullPointerException here.
   */
  public static WalletApi provideWalletApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WalletManagerModule.instance.createWalletService(retrofit));
  }
}
