package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyProgramAdvantagesFragmentFactory implements b_2<LoyaltyProgramAdvantagesFragment> {
  /**
   * Turns the given Fragment into the advantages fragment through
   * LoyaltyProgramAdvantagesHelper.INSTANCE.
   */
  public static LoyaltyProgramAdvantagesFragment provideAdvantagesFragment(
      Fragment fragment) {
    return c_2.d(LoyaltyProgramAdvantagesHelper.INSTANCE.asAdvantagesFragment(fragment));
  }
}
