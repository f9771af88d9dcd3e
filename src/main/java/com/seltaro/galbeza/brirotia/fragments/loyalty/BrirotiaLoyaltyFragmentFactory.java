/*
 * Dagger factory that exposes the bound Fragment as a BrirotiaLoyaltyFragment; each get() reads
 * the fragment provider and passes the result through provideInstance.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaLoyaltyFragmentFactory implements Factory<BrirotiaLoyaltyFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BrirotiaLoyaltyFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BrirotiaLoyaltyFragment get() {
      // Nothing is cached, so each call reflects whatever Fragment the provider currently returns.
      return provideInstance(fragmentProvider.get());
    }

    public static BrirotiaLoyaltyFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new BrirotiaLoyaltyFragmentFactory(fragmentProvider);
    }

    /**
     * Returns the fragment as BrirotiaLoyaltyFragment through BrirotiaLoyaltyFactory, wrapped by
     * Preconditions.checkNotNullFromProvides.
     */
    public static BrirotiaLoyaltyFragment provideInstance(Fragment fragment) {
        // A null from asLoyaltyFragment ends in a NullPointerException rather than a null binding.
        return Preconditions.checkNotNullFromProvides(BrirotiaLoyaltyFactory.INSTANCE.asLoyaltyFragment(fragment));
    }
}
