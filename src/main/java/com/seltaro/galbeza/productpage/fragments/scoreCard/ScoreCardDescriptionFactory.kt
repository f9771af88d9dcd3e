/*
 * Casts a plain Fragment to the score-card description screen, throwing ClassCastException for any
 * other type, and builds that screen's presenter.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import androidx.fragment.app.Fragment

object ScoreCardDescriptionFactory {
    fun asScoreCardFragment(fragment: Fragment) = fragment as ScoreCardDescriptionFragment

    fun createPresenter(view: ScoreCardDescriptionView) = ScoreCardDescriptionPresenter(view)
}
