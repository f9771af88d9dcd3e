package com.seltaro.galbeza.brirotia.fragments.onboarding;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class BrirotiaOnboardingFragmentFactory implements b_2<BrirotiaOnboardingFragment> {
    /**
     * Returns the fragment as BrirotiaOnboardingFragment through BrirotiaOnboardingModule,
     * wrapped by Preconditions.d before return.
     */
    public static BrirotiaOnboardingFragment provideInstance(Fragment fragment) {
        return Preconditions.d(BrirotiaOnboardingModule.INSTANCE.toBrirotiaOnboardingFragment(fragment));
    }
}
