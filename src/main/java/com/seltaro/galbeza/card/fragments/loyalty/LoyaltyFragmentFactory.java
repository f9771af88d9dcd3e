/*
 * Supplies a LoyaltyFragment to Dagger by taking the Fragment from the injected provider and
 * passing it to LoyaltyModule.INSTANCE.asLoyaltyFragment.
 */
package com.seltaro.galbeza.card.fragments.loyalty;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyFragmentFactory implements Factory<LoyaltyFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltyFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltyFragment get() {
    // The provider is asked again on every get(), so this factory keeps no instance of its own.
    return provideLoyaltyFragment(fragmentProvider.get());
  }

  public static LoyaltyFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltyFragmentFactory(fragmentProvider);
  }

  public static LoyaltyFragment provideLoyaltyFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if asLoyaltyFragment returns null, so callers never receive
    // null from here.
    return Preconditions.checkNotNullFromProvides(LoyaltyModule.INSTANCE.asLoyaltyFragment(fragment));
  }
}
