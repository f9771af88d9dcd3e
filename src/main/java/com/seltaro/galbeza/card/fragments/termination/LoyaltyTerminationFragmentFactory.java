/*
 * Supplies LoyaltyTerminationFragment to the Dagger graph. get takes the current Fragment from its
 * provider and converts it through LoyaltyTerminationFactory.requireLoyaltyFragment. A null result
 * fails at this point rather than reaching a consumer.
 */
package com.seltaro.galbeza.card.fragments.termination;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyTerminationFragmentFactory implements Factory<LoyaltyTerminationFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltyTerminationFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltyTerminationFragment get() {
    return provideFragment(fragmentProvider.get());
  }

  public static LoyaltyTerminationFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltyTerminationFragmentFactory(fragmentProvider);
  }

  /**
   * Static, so the same conversion can be used without building a factory instance.
   */
  public static LoyaltyTerminationFragment provideFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyTerminationFactory.INSTANCE.requireLoyaltyFragment(fragment));
  }
}
