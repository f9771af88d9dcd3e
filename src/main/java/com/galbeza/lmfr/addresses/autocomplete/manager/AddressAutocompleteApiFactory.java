/*
 * Dagger factory that creates the AutocompleteService from a Retrofit instance. get() reads
 * Retrofit from its provider and passes it to provideApi. provideApi has
 * AutocompleteManagerFactory.INSTANCE create the service, and checkNotNullFromProvides throws on a
 * null result rather than injecting it.
 */
package com.galbeza.lmfr.addresses.autocomplete.manager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import autocompleteservice.AutocompleteService;

public final class AddressAutocompleteApiFactory implements Factory<AutocompleteService> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public AddressAutocompleteApiFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutocompleteService get() {
    return provideApi(retrofitProvider.get());
  }

  public static AddressAutocompleteApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new AddressAutocompleteApiFactory(retrofitProvider);
  }

  public static AutocompleteService provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AutocompleteManagerFactory.INSTANCE.createService(retrofit));
  }
}
