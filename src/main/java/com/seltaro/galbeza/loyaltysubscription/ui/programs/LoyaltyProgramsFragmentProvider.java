/*
 * Dagger factory that turns a Fragment into a LoyaltyProgramsFragment through
 * LoyaltyProgramsModule. It works either as an instance bound to a Fragment provider or through
 * the static provide method.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramsFragmentProvider implements Factory<LoyaltyProgramsFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltyProgramsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltyProgramsFragment get() {
    // Asks the Fragment provider again on every call, so this class holds no cached result.
    return provideLoyaltyProgramsFragment(fragmentProvider.get());
  }

  public static LoyaltyProgramsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltyProgramsFragmentProvider(fragmentProvider);
  }

  public static LoyaltyProgramsFragment provideLoyaltyProgramsFragment(
      Fragment fragment) {
    // A null result from provideFragment throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramsModule.INSTANCE.provideFragment(fragment));
  }
}
