/*
 * Supplies a LoyaltyLoaderFragment to Dagger by reading the current Fragment from its provider and
 * converting it through LoyaltyLoaderModule.create.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyLoaderFragmentFactory implements Factory<LoyaltyLoaderFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltyLoaderFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltyLoaderFragment get() {
    // Asks the provider for the Fragment on each call, since this factory caches nothing.
    return provideLoaderFragment(fragmentProvider.get());
  }

  /**
   * Only wraps the provider, so no Fragment is read until get() runs.
   */
  public static LoyaltyLoaderFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltyLoaderFragmentFactory(fragmentProvider);
  }

  /**
   * Converts the given Fragment using LoyaltyLoaderModule.INSTANCE.create, passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static LoyaltyLoaderFragment provideLoaderFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyLoaderModule.INSTANCE.create(fragment));
  }
}
