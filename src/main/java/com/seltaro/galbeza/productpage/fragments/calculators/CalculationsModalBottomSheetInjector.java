/*
 * Declares the single hook that member-injects a CalculationsModalBottomSheet from the generated
 * component.
 */
package com.seltaro.galbeza.productpage.fragments.calculators;

public interface CalculationsModalBottomSheetInjector {
  void inject(CalculationsModalBottomSheet fragment);
}
