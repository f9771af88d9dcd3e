/*
 * Declares the one method a component uses to inject an AddressAutocompleteActivity.
 */
package com.galbeza.lmfr.addresses.autocomplete;

public interface AddressAutocompleteInjector {
  void injectActivity(AddressAutocompleteActivity activity);
}
