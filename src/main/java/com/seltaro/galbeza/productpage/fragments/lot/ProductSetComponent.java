package com.seltaro.galbeza.productpage.fragments.lot;

/**
 * Injects only the concrete ProductSetFragment.
 */
public interface ProductSetComponent {
  void inject(ProductSetFragment let);
}
