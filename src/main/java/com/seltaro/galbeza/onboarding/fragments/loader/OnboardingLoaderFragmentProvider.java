/*
 * Dagger factory that casts the stored Fragment to OnboardingLoaderFragment through
 * OnboardingLoaderModule.INSTANCE.asOnboardingLoaderFragment. checkNotNullFromProvides rejects a
 * null result.
 */
package com.seltaro.galbeza.onboarding.fragments.loader;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingLoaderFragmentProvider implements Factory<OnboardingLoaderFragment> {
    @Override
    public OnboardingLoaderFragment get() {
        return provide(fragment);
    }

    private final Fragment fragment;

    public OnboardingLoaderFragmentProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static so callers can do the conversion without building a factory first.
     */
    public static OnboardingLoaderFragment provide(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(OnboardingLoaderModule.INSTANCE.asOnboardingLoaderFragment(fragment));
    }
}
