/*
 * Dagger factory that turns the bound Fragment into a LoyaltyConversionFragment. get() reads the
 * Fragment provider and forwards the result to provide(), which converts it via
 * LoyaltyConversionFragmentModule.INSTANCE.toLoyaltyFragment.
 */
package com.seltaro.galbeza.card.fragments.conversion;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyConversionFragmentProvider implements Factory<LoyaltyConversionFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltyConversionFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltyConversionFragment get() {
    return provide(fragmentProvider.get());
  }

  public static LoyaltyConversionFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltyConversionFragmentProvider(fragmentProvider);
  }

  public static LoyaltyConversionFragment provide(Fragment fragment) {
    // A null from toLoyaltyFragment is rejected here by checkNotNullFromProvides, so dependents
    // never receive a null fragment.
    return Preconditions.checkNotNullFromProvides(LoyaltyConversionFragmentModule.INSTANCE.toLoyaltyFragment(fragment));
  }
}
