package com.galbeza.lmfr.addresses.autocomplete.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import autocompleteapi.AddressAutocompleteApi;

public final class AddressAutocompleteApiFactory implements Factory<AddressAutocompleteApi> {
  public static AddressAutocompleteApi provideApi(Retrofit retrofit) {
    // Creates the autocomplete API service from the Retrofit instance through
    // AutocompleteManagerFactory.createService.
    return Preconditions.checkNotNullFromProvides(AutocompleteManagerFactory.INSTANCE.createService(retrofit));
  }
}
