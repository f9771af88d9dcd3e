package com.seltaro.galbeza.card.fragments.termination;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyTerminationFragmentFactory implements Factory<LoyaltyTerminationFragment> {
  public static LoyaltyTerminationFragment provideFragment(Fragment fragment) {
    // A null from requireLoyaltyFragment throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(LoyaltyTerminationFactory.INSTANCE.requireLoyaltyFragment(fragment));
  }
}
