/*
 * Component contract whose inject fills the dependencies of a ProductPresentationFragment.
 */
package com.seltaro.galbeza.productpage.fragments.presentation;

public interface ProductPresentationFragmentInjector {
  void inject(ProductPresentationFragment fragment);
}
