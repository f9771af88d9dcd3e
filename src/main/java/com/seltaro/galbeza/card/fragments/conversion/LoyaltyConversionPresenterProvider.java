package com.seltaro.galbeza.card.fragments.conversion;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionPresenterProvider implements Factory<LoyaltyConversionPresenter> {
  /**
   * Builds LoyaltyConversionPresenter from the second view type and UserManager, through
   * LoyaltyConversionFragmentModule.
   */
  public static LoyaltyConversionPresenter provide(LoyaltyConversionView2 view2,
      UserManager userManager) {
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionFragmentModule.INSTANCE.createPresenter(view2, userManager));
  }
}
