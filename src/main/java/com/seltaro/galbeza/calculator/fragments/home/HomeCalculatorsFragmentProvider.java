package com.seltaro.galbeza.calculator.fragments.home;

import androidx.fragment.app.Fragment;

public final class HomeCalculatorsFragmentProvider implements dagger.internal.b_2<HomeCalculatorsFragment> {
  /**
   * Resolves the HomeCalculatorsFragment for a fragment through HomeFragmentFactory.
   */
  public static HomeCalculatorsFragment provide(Fragment fragment) {
    return dagger.internal.c_2.d(HomeFragmentFactory.INSTANCE.asHomeCalculatorsFragment(fragment));
  }
}
