package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramAdvantagesFragmentFactory implements Factory<LoyaltyProgramAdvantagesFragment> {
  /**
   * Turns the given Fragment into the advantages fragment through
   * LoyaltyProgramAdvantagesHelper.INSTANCE.
   */
  public static LoyaltyProgramAdvantagesFragment provideAdvantagesFragment(
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramAdvantagesHelper.INSTANCE.asAdvantagesFragment(fragment));
  }
}
