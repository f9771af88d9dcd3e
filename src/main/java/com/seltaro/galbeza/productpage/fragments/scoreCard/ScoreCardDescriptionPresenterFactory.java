/*
 * Produces a ScoreCardDescriptionPresenter by resolving the view provider and passing the view to
 * ScoreCardDescriptionFactory.createPresenter.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreCardDescriptionPresenterFactory implements Factory<ScoreCardDescriptionPresenter> {
    private final javax.inject.Provider<ScoreCardDescriptionView> viewProvider;

    public ScoreCardDescriptionPresenterFactory(javax.inject.Provider<ScoreCardDescriptionView> viewProvider) {
      this.viewProvider = viewProvider;
    }

    @Override
    public ScoreCardDescriptionPresenter get() {
      // Resolves the view again on every call and keeps nothing between calls.
      return providePresenter(viewProvider.get());
    }

    public static ScoreCardDescriptionPresenterFactory create(javax.inject.Provider<ScoreCardDescriptionView> viewProvider) {
      return new ScoreCardDescriptionPresenterFactory(viewProvider);
    }


    public static ScoreCardDescriptionPresenter providePresenter(ScoreCardDescriptionView view) {
        // A null presenter from the factory object is turned into an exception here.
        return Preconditions.checkNotNullFromProvides(ScoreCardDescriptionFactory.INSTANCE.createPresenter(view));
    }
}
