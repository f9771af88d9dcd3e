package com.seltaro.galbeza.calculator.fragments.home;

import androidx.fragment.app.Fragment;

public final class HomeCalculatorsFragmentProvider implements dagger.internal.Factory<HomeCalculatorsFragment> {
  /**
   * Resolves the HomeCalculatorsFragment for a fragment through HomeFragmentFactory.
   */
  public static HomeCalculatorsFragment provide(Fragment fragment) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeFragmentFactory.INSTANCE.asHomeCalculatorsFragment(fragment));
  }
}
