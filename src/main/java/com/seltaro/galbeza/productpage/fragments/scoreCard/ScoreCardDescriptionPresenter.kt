/*
 * Presenter for the score-card description view. It only supplies a fresh, empty
 * ScoreCardDescriptionState and adds no behaviour of its own.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter

class ScoreCardDescriptionPresenter(
    v: ScoreCardDescriptionView,
) : StatefulPresenter<ScoreCardDescriptionView, ScoreCardDescriptionState>(v) {
    override fun initialState(): ScoreCardDescriptionState = ScoreCardDescriptionState()
}
