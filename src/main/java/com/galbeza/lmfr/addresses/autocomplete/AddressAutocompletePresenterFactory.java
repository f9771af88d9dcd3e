package com.galbeza.lmfr.addresses.autocomplete;

import com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class AddressAutocompletePresenterFactory implements b_2<AddressAutocompletePresenter> {
  public static AddressAutocompletePresenter provideFragment(
      AddressAutocompleteView view, AutocompleteManager manager) {
    // Builds the presenter from the view and manager through
    // AddressAutocompleteModule.providePresenter, passing the result through c_2.d.
    return c_2.d(AddressAutocompleteModule.INSTANCE.providePresenter(view, manager));
  }
}
