package com.seltaro.galbeza.card.fragments.loyalty;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyFragmentFactory implements Factory<LoyaltyFragment> {
  /**
   * Static; LoyaltyModule turns the Fragment argument into a LoyaltyFragment.
   */
  public static LoyaltyFragment provideLoyaltyFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.asLoyaltyFragment(fragment));
  }
}
