/*
 * A Dagger Factory that gets a Fragment from its provider on each get() and converts it through
 * FundingBuilder.asFundingFragment, caching nothing.
 */
package com.seltaro.galbeza.wallet.funding;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundingFragmentFactory implements Factory<FundingFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public FundingFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FundingFragment get() {
      return fromFragment(fragmentProvider.get());
    }

    public static FundingFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new FundingFragmentFactory(fragmentProvider);
    }

    public static FundingFragment fromFragment(Fragment fragment) {
        // checkNotNullFromProvides throws NullPointerException if the builder returns null, so
        // get() never yields null.
        return Preconditions.checkNotNullFromProvides(FundingBuilder.INSTANCE.asFundingFragment(fragment));
    }
}
