package com.seltaro.galbeza.productpage.fragments.samples;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamplesDetailsFragmentFactory2 implements Factory<SamplesDetailsFragment> {

    /**
     * Provides SamplesDetailsFragment by handing the base fragment to
     * SamplesDetailsFragmentFactory.asSamplesDetailsFragment.
     */
    public static SamplesDetailsFragment provideFragment(Fragment baseFragment) {
        return Preconditions.checkNotNullFromProvides(SamplesDetailsFragmentFactory.INSTANCE.asSamplesDetailsFragment(baseFragment));
    }
}
