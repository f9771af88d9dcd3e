package com.seltaro.galbeza.productpage.fragments.scoreCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreCardDescriptionPresenterFactory implements Factory<ScoreCardDescriptionPresenter> {

    /**
     * Builds the presenter from the view alone via ScoreCardDescriptionFactory.createPresenter.
     */
    public static ScoreCardDescriptionPresenter providePresenter(ScoreCardDescriptionView view) {
        return Preconditions.checkNotNullFromProvides(ScoreCardDescriptionFactory.INSTANCE.createPresenter(view));
    }
}
