/*
 * Dagger factory that creates the AddressManager from an AddressesApi, the type
 * AddressesApiFactory produces. get() reads the API from its provider, and provideManager has
 * AddressManagerModule.INSTANCE build the manager. checkNotNullFromProvides throws if the module
 * returns null.
 */
package com.galbeza.lmfr.addresses.list.manager;

import addresses.api.AddressesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesManagerFactory implements Factory<AddressManager> {
  private final javax.inject.Provider<AddressesApi> apiProvider;

  public AddressesManagerFactory(javax.inject.Provider<AddressesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressManager get() {
    return provideManager(apiProvider.get());
  }

  public static AddressesManagerFactory create(javax.inject.Provider<AddressesApi> apiProvider) {
    return new AddressesManagerFactory(apiProvider);
  }

  public static AddressManager provideManager(AddressesApi api) {
    return Preconditions.checkNotNullFromProvides(AddressManagerModule.INSTANCE.createAddressManager(api));
  }
}
