package com.seltaro.galbeza.loyaltysubscription.ui.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.b_2;
import dagger.internal.c_2;

public final class LoyaltyLoaderFragmentFactory implements b_2<LoyaltyLoaderFragment> {
  /**
   * Converts the given Fragment using LoyaltyLoaderModule.instance.toLoaderFragment, passed
   * through c_2.d.
   */
  public static LoyaltyLoaderFragment provideLoaderFragment(Fragment fragment) {
    return c_2.d(LoyaltyLoaderModule.instance.toLoaderFragment(fragment));
  }
}
