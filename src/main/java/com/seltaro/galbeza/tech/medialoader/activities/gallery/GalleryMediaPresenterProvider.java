package com.seltaro.galbeza.tech.medialoader.activities.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryMediaPresenterProvider implements Factory<GalleryMediaPresenter> {
    /**
     * Throws NullPointerException if the module returns no presenter for the view.
     */
    public static GalleryMediaPresenter providePresenter(GalleryMediaView galleryMediaView) {
        return Preconditions.checkNotNullFromProvides(GalleryMediaModule.INSTANCE.createPresenter(galleryMediaView));
    }
}
