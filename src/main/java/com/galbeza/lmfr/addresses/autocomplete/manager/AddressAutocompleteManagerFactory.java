package com.galbeza.lmfr.addresses.autocomplete.manager;

import autocompleteapi.AddressAutocompleteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompleteManagerFactory implements Factory<AutocompleteManager> {
  private final javax.inject.Provider<AddressAutocompleteApi> apiProvider;

  public AddressAutocompleteManagerFactory(javax.inject.Provider<AddressAutocompleteApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AutocompleteManager get() {
    return provideManager(apiProvider.get());
  }

  public static AddressAutocompleteManagerFactory create(javax.inject.Provider<AddressAutocompleteApi> apiProvider) {
    return new AddressAutocompleteManagerFactory(apiProvider);
  }

  public static AutocompleteManager provideManager(AddressAutocompleteApi api) {
    // Builds the AutocompleteManager around the given API through
    // AutocompleteManagerFactory.createManager.
    return Preconditions.checkNotNullFromProvides(AutocompleteManagerFactory.INSTANCE.createManager(api));
  }
}
