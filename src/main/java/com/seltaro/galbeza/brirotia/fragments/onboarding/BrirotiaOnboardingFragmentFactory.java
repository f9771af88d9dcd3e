package com.seltaro.galbeza.brirotia.fragments.onboarding;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class BrirotiaOnboardingFragmentFactory implements Factory<BrirotiaOnboardingFragment> {
    /**
     * Returns the fragment as BrirotiaOnboardingFragment through BrirotiaOnboardingModule,
     * wrapped by Preconditions.d before return.
     */
    public static BrirotiaOnboardingFragment provideInstance(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.toBrirotiaOnboardingFragment(fragment));
    }
}
