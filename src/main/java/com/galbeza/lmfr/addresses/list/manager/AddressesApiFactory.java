/*
 * Dagger factory that creates the AddressesApi from a Retrofit instance. get() reads Retrofit from
 * its provider, and provideApi asks AddressManagerModule.INSTANCE.createService for the API.
 * checkNotNullFromProvides throws on a null result rather than injecting it.
 */
package com.galbeza.lmfr.addresses.list.manager;

import addresses.api.AddressesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AddressesApiFactory implements Factory<AddressesApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AddressesApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressesApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static AddressesApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AddressesApiFactory(retrofitProvider);
  }

  public static AddressesApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AddressManagerModule.INSTANCE.createService(retrofit));
  }
}
