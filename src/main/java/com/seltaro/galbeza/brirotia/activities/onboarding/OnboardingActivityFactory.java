/*
 * Supplies BrirotiaOnboardingActivity by reading an Activity from activityProvider and passing it
 * to BrirotiaOnboardingModule.INSTANCE.provideActivity. get() goes through the stored provider,
 * while the static provideActivity can be called with an activity already in hand.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingActivityFactory implements Factory<BrirotiaOnboardingActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public OnboardingActivityFactory(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public BrirotiaOnboardingActivity get() {
      return provideActivity(activityProvider.get());
    }

    public static OnboardingActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
      return new OnboardingActivityFactory(activityProvider);
    }

    public static BrirotiaOnboardingActivity provideActivity(Activity activity) {
        // If the module returns null, this throws a NullPointerException instead of handing the
        // null to callers.
        return Preconditions.checkNotNullFromProvides(BrirotiaOnboardingModule.INSTANCE.provideActivity(activity));
    }
}
