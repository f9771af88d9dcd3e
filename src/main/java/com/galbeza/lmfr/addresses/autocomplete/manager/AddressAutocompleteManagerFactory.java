package com.galbeza.lmfr.addresses.autocomplete.manager;

import autocompleteapi.AddressAutocompleteApi;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressAutocompleteManagerFactory implements b_2<AutocompleteManager> {
  public static AutocompleteManager provideManager(AddressAutocompleteApi api) {
    // Builds the AutocompleteManager around the given API through
    // AutocompleteManagerFactory.createManager.
    return c_2.d(AutocompleteManagerFactory.INSTANCE.createManager(api));
  }
}
