package com.seltaro.galbeza.loyaltysubscription.ui.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoaderFragmentFactory implements Factory<LoyaltyLoaderFragment> {
  /**
   * Converts the given Fragment using LoyaltyLoaderModule.instance.toLoaderFragment, passed
   * through c_2.d.
   */
  public static LoyaltyLoaderFragment provideLoaderFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyLoaderModule.instance.toLoaderFragment(fragment));
  }
}
