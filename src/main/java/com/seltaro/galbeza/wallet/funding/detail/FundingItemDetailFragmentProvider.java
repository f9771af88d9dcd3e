package com.seltaro.galbeza.wallet.funding.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingItemDetailFragmentProvider implements Factory<FundingItemDetailFragment> {
  /**
   * Throws NullPointerException if the factory returns null for this fragment.
   */
  public static FundingItemDetailFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FundingItemDetailFactory.INSTANCE.asDetailFragment(fragment));
  }
}
