package com.galbeza.lmfr.addresses.list.manager;

import addresses.api.AddressesApi;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressesManagerFactory implements b_2<AddressManager> {
  public static AddressManager provideManager(AddressesApi api) {
    // Builds the AddressManager around the given API through
    // AddressManagerModule.createAddressManager.
    return c_2.d(AddressManagerModule.INSTANCE.createAddressManager(api));
  }
}
