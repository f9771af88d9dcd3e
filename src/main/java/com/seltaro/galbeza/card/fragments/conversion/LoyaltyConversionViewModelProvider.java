package com.seltaro.galbeza.card.fragments.conversion;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyConversionViewModelProvider implements b_2<LoyaltyConversionViewPresenter> {
  /**
   * This supplies a LoyaltyConversionViewPresenter, built from the view by
   * LoyaltyConversionModule.
   */
  public static LoyaltyConversionViewPresenter provide(LoyaltyConversionView view) {
    return c_2.d(LoyaltyConversionModule.INSTANCE.createPresenter(view));
  }
}
