/*
 * The entry point Hilt_OnboardingLoaderFragment casts its component to when injecting an
 * OnboardingLoaderFragment.
 */
package com.seltaro.galbeza.onboarding.fragments.loader;

public interface OnboardingLoaderFragmentComponent {
    void injectFragment(OnboardingLoaderFragment fragment);
}
