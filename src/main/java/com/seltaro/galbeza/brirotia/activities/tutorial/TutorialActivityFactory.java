/*
 * Supplies BriroTiaTutorialActivity by reading an Activity from activityProvider and handing it to
 * BriroTiaTutorialProvider.INSTANCE.asComposeActivity. get() goes through the stored provider,
 * while provideActivity takes the activity directly.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialActivityFactory implements Factory<BriroTiaTutorialActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public TutorialActivityFactory(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public BriroTiaTutorialActivity get() {
      return provideActivity(activityProvider.get());
    }

    public static TutorialActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
      return new TutorialActivityFactory(activityProvider);
    }

    public static BriroTiaTutorialActivity provideActivity(Activity activity) {
        // checkNotNullFromProvides turns a null result from asComposeActivity into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(BriroTiaTutorialProvider.INSTANCE.asComposeActivity(activity));
    }
}
