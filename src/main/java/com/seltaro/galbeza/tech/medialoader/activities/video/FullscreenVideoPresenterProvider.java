/*
 * Dagger factory for FullscreenVideoPresenter. Each get asks its provider for a
 * FullscreenVideoView and passes it to FullscreenVideoModule.createPresenter. The non-null check
 * throws rather than returning a null presenter.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FullscreenVideoPresenterProvider implements Factory<FullscreenVideoPresenter> {
    private final Provider<FullscreenVideoView> fullscreenVideoViewProvider;

    public FullscreenVideoPresenterProvider(Provider<FullscreenVideoView> fullscreenVideoViewProvider) {
        this.fullscreenVideoViewProvider = fullscreenVideoViewProvider;
    }

    @Override
    public FullscreenVideoPresenter get() {
        return providePresenter(fullscreenVideoViewProvider.get());
    }

    public static FullscreenVideoPresenter providePresenter(FullscreenVideoView fullscreenVideoView) {
        // Static form for callers that already hold a view and need no provider.
        return Preconditions.checkNotNullFromProvides(FullscreenVideoModule.INSTANCE.createPresenter(fullscreenVideoView));
    }
}
