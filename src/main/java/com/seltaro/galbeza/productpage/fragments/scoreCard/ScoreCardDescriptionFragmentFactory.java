/*
 * Supplies a ScoreCardDescriptionFragment by pulling a Fragment from its provider and converting
 * it with ScoreCardDescriptionFactory.asScoreCardFragment.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreCardDescriptionFragmentFactory implements Factory<ScoreCardDescriptionFragment> {
    private final javax.inject.Provider<Fragment> baseFragmentProvider;

    public ScoreCardDescriptionFragmentFactory(javax.inject.Provider<Fragment> baseFragmentProvider) {
      this.baseFragmentProvider = baseFragmentProvider;
    }

    @Override
    public ScoreCardDescriptionFragment get() {
      // The provider is consulted on each call; no fragment is kept between calls.
      return provideFragment(baseFragmentProvider.get());
    }

    public static ScoreCardDescriptionFragmentFactory create(javax.inject.Provider<Fragment> baseFragmentProvider) {
      return new ScoreCardDescriptionFragmentFactory(baseFragmentProvider);
    }


    public static ScoreCardDescriptionFragment provideFragment(Fragment baseFragment) {
        // Throws instead of returning null when asScoreCardFragment yields null. It is static so
        // the conversion works without a factory instance.
        return Preconditions.checkNotNullFromProvides(ScoreCardDescriptionFactory.INSTANCE.asScoreCardFragment(baseFragment));
    }
}
