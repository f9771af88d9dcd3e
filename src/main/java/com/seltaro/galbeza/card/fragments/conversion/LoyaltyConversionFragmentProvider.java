package com.seltaro.galbeza.card.fragments.conversion;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionFragmentProvider implements Factory<LoyaltyConversionFragment> {
  /**
   * Static entry point that turns a Fragment into a LoyaltyConversionFragment through
   * LoyaltyConversionFragmentModule.
   */
  public static LoyaltyConversionFragment provide(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionFragmentModule.INSTANCE.toLoyaltyFragment(fragment));
  }
}
