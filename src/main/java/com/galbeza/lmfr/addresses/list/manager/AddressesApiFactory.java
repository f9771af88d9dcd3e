package com.galbeza.lmfr.addresses.list.manager;

import addresses.api.AddressesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressesApiFactory implements Factory<AddressesApi> {
  public static AddressesApi provideApi(Retrofit retrofit) {
    // Creates the addresses API service from the Retrofit instance through
    // AddressManagerModule.createService.
    return Preconditions.checkNotNullFromProvides(AddressManagerModule.INSTANCE.createService(retrofit));
  }
}
