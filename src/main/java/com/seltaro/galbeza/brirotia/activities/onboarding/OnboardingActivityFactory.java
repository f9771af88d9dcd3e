package com.seltaro.galbeza.brirotia.activities.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityFactory implements Factory<BrirotiaOnboardingActivity> {
    /**
     * A null result from the module throws NullPointerException instead of being bound as null.
     */
    public static BrirotiaOnboardingActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.instance.provideActivity(activity));
    }
}
