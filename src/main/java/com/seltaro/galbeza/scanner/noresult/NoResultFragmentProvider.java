/*
 * Dagger factory that yields the ScannerNoResultFragment by converting the current Fragment
 * through ScannerNoResultMvpFactory.
 */
package com.seltaro.galbeza.scanner.noresult;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoResultFragmentProvider implements Factory<ScannerNoResultFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public NoResultFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScannerNoResultFragment get() {
    // Fetches the Fragment on each get() call and converts it; no result is cached here.
    return provideFragment(fragmentProvider.get());
  }

  public static NoResultFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new NoResultFragmentProvider(fragmentProvider);
  }

  public static ScannerNoResultFragment provideFragment(Fragment fragment) {
    // A null from the conversion fails the not-null check instead of being injected.
    return Preconditions.checkNotNullFromProvides(ScannerNoResultMvpFactory.INSTANCE.asScannerNoResultFragment(fragment));
  }
}
