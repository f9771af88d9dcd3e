/*
 * Supplies a LoyaltyProgramAdvantagesFragment to Dagger by reading a Fragment from its provider
 * and converting it with LoyaltyProgramAdvantagesHelper.asAdvantagesFragment.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.advantages;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyProgramAdvantagesFragmentFactory implements Factory<LoyaltyProgramAdvantagesFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltyProgramAdvantagesFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltyProgramAdvantagesFragment get() {
    return provideAdvantagesFragment(fragmentProvider.get());
  }

  public static LoyaltyProgramAdvantagesFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltyProgramAdvantagesFragmentFactory(fragmentProvider);
  }

  /**
   * Passes the Fragment on unchanged. checkNotNullFromProvides rejects a null result from the
   * helper, so a failed conversion shows up at injection time.
   */
  public static LoyaltyProgramAdvantagesFragment provideAdvantagesFragment(
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(LoyaltyProgramAdvantagesHelper.INSTANCE.asAdvantagesFragment(fragment));
  }
}
