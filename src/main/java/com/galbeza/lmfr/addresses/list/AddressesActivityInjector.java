/*
 * Declares the one method a component uses to inject an AddressesActivity.
 */
package com.galbeza.lmfr.addresses.list;

public interface AddressesActivityInjector {
  void injectActivity(AddressesActivity activity);
}
