/*
 * Dagger factory for GalleryMediaActivity. get reads the current Activity from its provider and
 * converts it with GalleryMediaModule.asGalleryMediaActivity. checkNotNullFromProvides throws if
 * the module returns null.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery;

import android.app.Activity;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GalleryMediaActivityProvider implements Factory<GalleryMediaActivity> {
    private final Provider<Activity> activityProvider;

    public GalleryMediaActivityProvider(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public GalleryMediaActivity get() {
        // No instance is kept; every get repeats the lookup and conversion.
        return provideGalleryMediaActivity(activityProvider.get());
    }

    public static GalleryMediaActivity provideGalleryMediaActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(GalleryMediaModule.INSTANCE.asGalleryMediaActivity(activity));
    }
}
