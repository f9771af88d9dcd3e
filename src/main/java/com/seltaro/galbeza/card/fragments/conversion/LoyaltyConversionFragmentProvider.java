package com.seltaro.galbeza.card.fragments.conversion;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyConversionFragmentProvider implements b_2<LoyaltyConversionFragment> {
  /**
   * Static entry point that turns a Fragment into a LoyaltyConversionFragment through
   * LoyaltyConversionFragmentModule.
   */
  public static LoyaltyConversionFragment provide(Fragment fragment) {
    return c_2.d(LoyaltyConversionFragmentModule.INSTANCE.toLoyaltyFragment(fragment));
  }
}
