package com.galbeza.lmfr.addresses.autocomplete;

import com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressAutocompletePresenterFactory implements Factory<AddressAutocompletePresenter> {
  public static AddressAutocompletePresenter provideFragment(
      AddressAutocompleteView view, AutocompleteManager manager) {
    // Builds the presenter from the view and manager through
    // AddressAutocompleteModule.providePresenter, passing the result through c_2.d.
    return Preconditions.checkNotNullFromProvides(AddressAutocompleteModule.INSTANCE.providePresenter(view, manager));
  }
}
