/*
 * Dagger factory for GalleryMediaPresenter. Each get obtains a GalleryMediaView from its provider
 * and hands it to GalleryMediaModule.createPresenter, failing through the non-null check rather
 * than returning null.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class GalleryMediaPresenterProvider implements Factory<GalleryMediaPresenter> {
    private final Provider<GalleryMediaView> galleryMediaViewProvider;

    public GalleryMediaPresenterProvider(Provider<GalleryMediaView> galleryMediaViewProvider) {
        this.galleryMediaViewProvider = galleryMediaViewProvider;
    }

    @Override
    public GalleryMediaPresenter get() {
        return providePresenter(galleryMediaViewProvider.get());
    }

    public static GalleryMediaPresenter providePresenter(GalleryMediaView galleryMediaView) {
        // Static entry usable with a view already in hand, bypassing the provider.
        return Preconditions.checkNotNullFromProvides(GalleryMediaModule.INSTANCE.createPresenter(galleryMediaView));
    }
}
