/*
 * Contract the fragment component implements to inject the members of a
 * BrirotiaOnboardingFragment.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding;

public interface BrirotiaOnboardingFragmentInjector {
    void injectBrirotiaOnboardingFragment(BrirotiaOnboardingFragment brirotiaOnboardingFragment);
}
