/*
 * Declares the single hook that member-injects a ProductCharacteristicsFragment.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen;

public interface ProductCharacteristicsFragmentInjector {
  void inject(ProductCharacteristicsFragment fragment);
}
