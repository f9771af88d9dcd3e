package com.galbeza.lmfr.addresses.autocomplete.manager;

import dagger.internal.b_2;
import dagger.internal.c_2;

import retrofit2.Retrofit;

import autocompleteapi.AddressAutocompleteApi;

public final class AddressAutocompleteApiFactory implements b_2<AddressAutocompleteApi> {
  public static AddressAutocompleteApi provideApi(Retrofit retrofit) {
    // Creates the autocomplete API service from the Retrofit instance through
    // AutocompleteManagerFactory.createService.
    return c_2.d(AutocompleteManagerFactory.INSTANCE.createService(retrofit));
  }
}
