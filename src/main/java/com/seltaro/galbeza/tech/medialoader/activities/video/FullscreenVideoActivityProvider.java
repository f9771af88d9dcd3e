/*
 * Dagger factory for FullscreenVideoActivity. get takes the current Activity from its provider and
 * converts it with FullscreenVideoModule.toFullscreenVideoActivity. A null result makes
 * checkNotNullFromProvides throw instead of reaching the caller.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FullscreenVideoActivityProvider implements Factory<FullscreenVideoActivity> {
    private final Provider<Activity> activityProvider;

    public FullscreenVideoActivityProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FullscreenVideoActivity get() {
        // Nothing is cached; each call fetches the Activity and converts it again.
        return provideFullscreenVideoActivity(activityProvider.get());
    }

    public static FullscreenVideoActivity provideFullscreenVideoActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(FullscreenVideoModule.INSTANCE.toFullscreenVideoActivity(activity));
    }
}
