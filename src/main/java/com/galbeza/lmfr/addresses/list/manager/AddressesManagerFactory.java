package com.galbeza.lmfr.addresses.list.manager;

import addresses.api.AddressesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressesManagerFactory implements Factory<AddressManager> {
  public static AddressManager provideManager(AddressesApi api) {
    // Builds the AddressManager around the given API through
    // AddressManagerModule.createAddressManager.
    return Preconditions.checkNotNullFromProvides(AddressManagerModule.INSTANCE.createAddressManager(api));
  }
}
