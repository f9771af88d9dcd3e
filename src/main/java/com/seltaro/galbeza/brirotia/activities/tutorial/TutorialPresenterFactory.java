package com.seltaro.galbeza.brirotia.activities.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPresenterFactory implements Factory<BriroTiaTutorialPresenter> {
    /**
     * A null presenter from the provider throws NullPointerException instead of being injected as
     * null.
     */
    public static BriroTiaTutorialPresenter providePresenter(BriroTiaTutorialView view) {
        return Preconditions.checkNotNullFromProvides(BriroTiaTutorialProvider.instance.createPresenter(view));
    }
}
