package com.seltaro.galbeza.wallet.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import api.WalletApi;
import retrofit2.Retrofit;

public final class WalletApiProvider implements Factory<WalletApi> {
  /**
   * A null WalletApi from the module throws NullPointerException here.
   */
  public static WalletApi provideWalletApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WalletManagerModule.instance.createWalletService(retrofit));
  }
}
