package com.seltaro.galbeza.card.fragments.conversion;

import com.seltaro.galbeza.user.commons.managers.UserManager;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyConversionPresenterProvider implements b_2<LoyaltyConversionPresenter> {
  /**
   * Builds LoyaltyConversionPresenter from the second view type and UserManager, through
   * LoyaltyConversionFragmentModule.
   */
  public static LoyaltyConversionPresenter provide(LoyaltyConversionView2 view2,
      UserManager userManager) {
    return c_2.d(LoyaltyConversionFragmentModule.INSTANCE.createPresenter(view2, userManager));
  }
}
