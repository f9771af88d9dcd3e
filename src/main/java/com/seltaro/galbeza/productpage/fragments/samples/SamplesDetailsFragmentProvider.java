/*
 * Dagger factory that yields a SamplesDetailsFragment. get pulls a base Fragment from the injected
 * provider and hands it to provideFragment, which turns it into the samples view and rejects a
 * null result.
 */
package com.seltaro.galbeza.productpage.fragments.samples;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamplesDetailsFragmentProvider implements Factory<SamplesDetailsFragment> {
    /**
     * Queried again on every get call, since this class caches nothing.
     */
    private final javax.inject.Provider<Fragment> baseFragmentProvider;

    public SamplesDetailsFragmentProvider(javax.inject.Provider<Fragment> baseFragmentProvider) {
      this.baseFragmentProvider = baseFragmentProvider;
    }

    @Override
    public SamplesDetailsFragment get() {
      return provideFragment(baseFragmentProvider.get());
    }

    public static SamplesDetailsFragmentProvider create(javax.inject.Provider<Fragment> baseFragmentProvider) {
      return new SamplesDetailsFragmentProvider(baseFragmentProvider);
    }


    /**
     * Provides SamplesDetailsFragment by handing the base fragment to
     * SamplesDetailsFragmentFactory.asSamplesDetailsView.
     */
    public static SamplesDetailsFragment provideFragment(Fragment baseFragment) {
        // checkNotNullFromProvides throws a NullPointerException when the factory returns null, so
        // callers of provideFragment never receive null.
        return Preconditions.checkNotNullFromProvides(SamplesDetailsFragmentFactory.INSTANCE.asSamplesDetailsView(baseFragment));
    }
}
