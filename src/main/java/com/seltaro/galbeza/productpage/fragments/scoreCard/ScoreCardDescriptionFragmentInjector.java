/*
 * Entry point that fills the dependencies of a ScoreCardDescriptionFragment.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard;

public interface ScoreCardDescriptionFragmentInjector {

    void inject(ScoreCardDescriptionFragment fragment);
}
