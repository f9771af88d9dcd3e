package com.seltaro.galbeza.tech.medialoader.activities.gallery;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryMediaActivityProvider implements Factory<GalleryMediaActivity> {
    /**
     * Throws NullPointerException if the module returns null for this activity.
     */
    public static GalleryMediaActivity provideGalleryMediaActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(GalleryMediaModule.INSTANCE.asGalleryMediaActivity(activity));
    }
}
