/*
 * Declares a single inject method that takes a ProductSetFragment instance.
 */
package com.seltaro.galbeza.productpage.fragments.lot;

public interface LotFragmentInjector {
  void inject(ProductSetFragment let);
}
