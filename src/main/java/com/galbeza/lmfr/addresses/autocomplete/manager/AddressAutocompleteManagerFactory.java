/*
 * Dagger factory that creates an AutocompleteManager from an AutocompleteService, the type
 * AddressAutocompleteApiFactory produces. get() reads the service from its provider.
 * provideManager then has AutocompleteManagerFactory.INSTANCE build the manager, and
 * checkNotNullFromProvides throws if the result is null.
 */
package com.galbeza.lmfr.addresses.autocomplete.manager;

import autocompleteservice.AutocompleteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompleteManagerFactory implements Factory<AutocompleteManager> {
  private final javax.inject.Provider<AutocompleteService> apiProvider;

  public AddressAutocompleteManagerFactory(javax.inject.Provider<AutocompleteService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutocompleteManager get() {
    return provideManager(apiProvider.get());
  }

  public static AddressAutocompleteManagerFactory create(javax.inject.Provider<AutocompleteService> apiProvider) {
    return new AddressAutocompleteManagerFactory(apiProvider);
  }

  public static AutocompleteManager provideManager(AutocompleteService api) {
    return Preconditions.checkNotNullFromProvides(AutocompleteManagerFactory.INSTANCE.createManager(api));
  }
}
