/*
 * Component contract whose inject fills the dependencies of an OffersDetailFragment.
 */
package com.seltaro.galbeza.productpage.fragments.offers;

public interface OffersDetailFragmentInjector {
  void inject(OffersDetailFragment fragment);
}
