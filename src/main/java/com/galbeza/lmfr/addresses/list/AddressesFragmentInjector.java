/*
 * Declares the one method a component uses to inject an AddressesFragment.
 */
package com.galbeza.lmfr.addresses.list;

public interface AddressesFragmentInjector {
  void injectFragment(AddressesFragment fragment);
}
