package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyProgramAdvantagesPresenterFactory implements b_2<LoyaltyAdvantagesPresenter> {
  /**
   * Builds the advantages presenter from its view through LoyaltyProgramAdvantagesHelper.INSTANCE.
   */
  public static LoyaltyAdvantagesPresenter provideAdvantagesPresenter(
      LoyaltyProgramAdvantagesView view) {
    return c_2.d(LoyaltyProgramAdvantagesHelper.INSTANCE.createPresenter(view));
  }
}
