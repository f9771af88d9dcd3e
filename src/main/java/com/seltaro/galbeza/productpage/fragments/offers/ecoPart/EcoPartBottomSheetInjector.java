/*
 * Component contract whose inject fills the dependencies of an EcoPartBottomSheetFragment.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart;

public interface EcoPartBottomSheetInjector {
  void inject(EcoPartBottomSheetFragment fragment);
}
