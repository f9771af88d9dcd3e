package com.seltaro.galbeza.tech.medialoader.activities.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullscreenVideoPresenterProvider implements Factory<FullscreenVideoPresenter> {
    /**
     * Throws NullPointerException if the module returns no presenter for the view.
     */
    public static FullscreenVideoPresenter providePresenter(FullscreenVideoView fullscreenVideoView) {
        return Preconditions.checkNotNullFromProvides(FullscreenVideoModule.INSTANCE.createPresenter(fullscreenVideoView));
    }
}
