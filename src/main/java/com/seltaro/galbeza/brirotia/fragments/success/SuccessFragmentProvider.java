/*
 * Dagger factory that yields a SuccessFragment by passing the Fragment from its provider to
 * SuccessFragmentModule.INSTANCE.provideSuccessFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.success;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessFragmentProvider implements Factory<SuccessFragment>{
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public SuccessFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SuccessFragment get() {
    // Re-resolves the fragment on each call; no instance is held.
    return provide(fragmentProvider.get());
  }

  public static SuccessFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new SuccessFragmentProvider(fragmentProvider);
  }

  public static SuccessFragment provide(Fragment fragment) {
    // A null module result fails with NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SuccessFragmentModule.INSTANCE.provideSuccessFragment(fragment));
  }
}
