package com.seltaro.galbeza.loyaltysubscription.ui.programs;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramsFragmentProvider implements Factory<LoyaltyProgramsFragment> {
  public static LoyaltyProgramsFragment provideLoyaltyProgramsFragment(
      Fragment fragment) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // fragment.
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramsModule.INSTANCE.provideLoyaltyProgramsFragment(fragment));
  }
}
