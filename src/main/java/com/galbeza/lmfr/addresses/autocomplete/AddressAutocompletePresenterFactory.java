/*
 * Dagger factory that builds the address autocomplete presenter from a view and an
 * AutocompleteManager. Each get() call reads the view from its provider first, then the manager,
 * and passes both to the static providePresenter. Callers that already hold both objects can call
 * providePresenter directly. create and the constructor wire in the same two providers.
 */
package com.galbeza.lmfr.addresses.autocomplete;

import com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompletePresenterFactory implements Factory<AddressAutocompletePresenter> {
  private final javax.inject.Provider<AddressAutocompleteView> viewProvider;
  /**
   * Supplies the manager the presenter is built with; it is read again on every get() call, not
   * cached here.
   */
  private final javax.inject.Provider<AutocompleteManager> managerProvider;

  public AddressAutocompletePresenterFactory(javax.inject.Provider<AddressAutocompleteView> viewProvider, javax.inject.Provider<AutocompleteManager> managerProvider) {
    this.viewProvider = viewProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AddressAutocompletePresenter get() {
    return providePresenter(viewProvider.get(), managerProvider.get());
  }

  public static AddressAutocompletePresenterFactory create(javax.inject.Provider<AddressAutocompleteView> viewProvider, javax.inject.Provider<AutocompleteManager> managerProvider) {
    return new AddressAutocompletePresenterFactory(viewProvider, managerProvider);
  }

  public static AddressAutocompletePresenter providePresenter(
      AddressAutocompleteView view, AutocompleteManager manager) {
    // Builds the presenter from the view and manager through
    // AddressAutocompleteModule.createPresenter, passing the result through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(AddressAutocompleteModule.INSTANCE.createPresenter(view, manager));
  }
}
