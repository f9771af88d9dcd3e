/*
 * Declares the single hook that member-injects a
 * ProductCharacteristicsNotificationBottomSheetFragment.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.bottomSheet;

public interface CharacteristicsBottomSheetInjector {
  void inject(ProductCharacteristicsNotificationBottomSheetFragment fragment);
}
