package com.galbeza.lmfr.addresses.list.manager;

import addresses.api.AddressesApi;

import dagger.internal.b_2;
import dagger.internal.c_2;

import retrofit2.Retrofit;

public final class AddressesApiFactory implements b_2<AddressesApi> {
  public static AddressesApi provideApi(Retrofit retrofit) {
    // Creates the addresses API service from the Retrofit instance through
    // AddressManagerModule.createService.
    return c_2.d(AddressManagerModule.INSTANCE.createService(retrofit));
  }
}
