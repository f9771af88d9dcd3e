package com.galbeza.lmfr.addresses.autocomplete.manager;

import autocompleteapi.AddressAutocompleteApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompleteManagerFactory implements Factory<AutocompleteManager> {
  public static AutocompleteManager provideManager(AddressAutocompleteApi api) {
    // Builds the AutocompleteManager around the given API through
    // AutocompleteManagerFactory.createManager.
    return Preconditions.checkNotNullFromProvides(AutocompleteManagerFactory.INSTANCE.createManager(api));
  }
}
