package com.seltaro.galbeza.card.fragments.conversion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionViewModelProvider implements Factory<LoyaltyConversionViewPresenter> {
  /**
   * This supplies a LoyaltyConversionViewPresenter, built from the view by
   * LoyaltyConversionModule.
   */
  public static LoyaltyConversionViewPresenter provide(LoyaltyConversionView view) {
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionModule.INSTANCE.createPresenter(view));
  }
}
