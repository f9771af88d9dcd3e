package com.seltaro.galbeza.productpage.fragments.scoreCard;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreCardDescriptionFragmentFactory implements Factory<ScoreCardDescriptionFragment> {

    /**
     * Provides ScoreCardDescriptionFragment through
     * ScoreCardDescriptionFactory.asScoreCardFragment on the base fragment.
     */
    public static ScoreCardDescriptionFragment provideFragment(Fragment baseFragment) {
        return Preconditions.checkNotNullFromProvides(ScoreCardDescriptionFactory.INSTANCE.asScoreCardFragment(baseFragment));
    }
}
