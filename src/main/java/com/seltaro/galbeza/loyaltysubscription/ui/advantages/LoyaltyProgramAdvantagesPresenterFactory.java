package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramAdvantagesPresenterFactory implements Factory<LoyaltyAdvantagesPresenter> {
  /**
   * Builds the advantages presenter from its view through LoyaltyProgramAdvantagesHelper.INSTANCE.
   */
  public static LoyaltyAdvantagesPresenter provideAdvantagesPresenter(
      LoyaltyProgramAdvantagesView view) {
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramAdvantagesHelper.INSTANCE.createPresenter(view));
  }
}
