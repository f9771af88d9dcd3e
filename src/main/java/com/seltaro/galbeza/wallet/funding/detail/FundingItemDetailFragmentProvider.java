/*
 * Turns the current Fragment into a FundingItemDetailFragment for injection. Each get call pulls
 * the Fragment from the injected provider and hands it to
 * FundingItemDetailFactory.INSTANCE.asDetailFragment, so nothing is cached between calls.
 */
package com.seltaro.galbeza.wallet.funding.detail;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingItemDetailFragmentProvider implements Factory<FundingItemDetailFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public FundingItemDetailFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FundingItemDetailFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static FundingItemDetailFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new FundingItemDetailFragmentProvider(fragmentProvider);
  }

  /**
   * Static so a component can call it without building a factory. A null result from
   * asDetailFragment fails here with NullPointerException rather than reaching the fragment's
   * consumers.
   */
  public static FundingItemDetailFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(FundingItemDetailFactory.INSTANCE.asDetailFragment(fragment));
  }
}
