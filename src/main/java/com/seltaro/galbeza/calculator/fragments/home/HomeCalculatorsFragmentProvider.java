/*
 * Supplies the home calculators fragment. It takes a plain Fragment from the injected provider and
 * passes it to HomeFragmentFactory.asHomeCalculatorsFragment. Both get() and the static provide
 * use that path.
 */
package com.seltaro.galbeza.calculator.fragments.home;

import androidx.fragment.app.Fragment;

public final class HomeCalculatorsFragmentProvider implements dagger.internal.Factory<HomeCalculatorsFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public HomeCalculatorsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HomeCalculatorsFragment get() {
    return provide(fragmentProvider.get());
  }

  public static HomeCalculatorsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new HomeCalculatorsFragmentProvider(fragmentProvider);
  }

  public static HomeCalculatorsFragment provide(Fragment fragment) {
    // If asHomeCalculatorsFragment returns null, a NullPointerException is thrown here instead of
    // null being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeFragmentFactory.INSTANCE.asHomeCalculatorsFragment(fragment));
  }
}
