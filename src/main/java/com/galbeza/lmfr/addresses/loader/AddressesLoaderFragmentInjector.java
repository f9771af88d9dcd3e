package com.galbeza.lmfr.addresses.loader;

/**
 * inject() casts the generated component to this type to inject AddressesLoaderFragment.
 */
public interface AddressesLoaderFragmentInjector {
  void injectFragment(AddressesLoaderFragment fragment);
}
