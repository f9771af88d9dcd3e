/*
 * Creates BriroTiaTutorialPresenter from a BriroTiaTutorialView taken from viewProvider and
 * delegates construction to BriroTiaTutorialProvider.INSTANCE.createPresenter. Each get() call
 * asks the provider for a view again.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPresenterFactory implements Factory<BriroTiaTutorialPresenter> {
    private final javax.inject.Provider<BriroTiaTutorialView> viewProvider;

    public TutorialPresenterFactory(javax.inject.Provider<BriroTiaTutorialView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public BriroTiaTutorialPresenter get() {
      return providePresenter(viewProvider.get());
    }

    public static TutorialPresenterFactory create(javax.inject.Provider<BriroTiaTutorialView> viewProvider) {
      return new TutorialPresenterFactory(viewProvider);
    }

    public static BriroTiaTutorialPresenter providePresenter(BriroTiaTutorialView view) {
        // If createPresenter returns null, this fails with a NullPointerException instead of
        // passing the null to the caller.
        return Preconditions.checkNotNullFromProvides(BriroTiaTutorialProvider.INSTANCE.createPresenter(view));
    }
}
