/*
 * Dagger factory that turns a Fragment into a LoyaltySubscriptionFragment through
 * LoyaltySubscriptionFactory.asLoyaltySubscriptionFragment. It can be used as an instance bound to
 * a Fragment provider or through its static method.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltySubscriptionFragmentProvider implements Factory<LoyaltySubscriptionFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public LoyaltySubscriptionFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoyaltySubscriptionFragment get() {
    // Fetches the Fragment afresh on each call; nothing is cached between calls.
    return provideLoyaltySubscriptionFragment(fragmentProvider.get());
  }

  public static LoyaltySubscriptionFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new LoyaltySubscriptionFragmentProvider(fragmentProvider);
  }

  public static LoyaltySubscriptionFragment provideLoyaltySubscriptionFragment(Fragment fragment) {
    // Throws NullPointerException if the factory returns null, so a null fragment is never handed
    // on.
    return Preconditions.checkNotNullFromProvides(LoyaltySubscriptionFactory.INSTANCE.asLoyaltySubscriptionFragment(fragment));
  }
}
