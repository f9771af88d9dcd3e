/*
 * Handles a loaded score card for the current product by tracking a display event, storing the
 * mapped score card on the presenter and rebuilding the product info item.
 */
package com.seltaro.galbeza.productpage.fragments.home

import com.garleno.analytics.features.commerce.HomeIndexDisplayEvent
import com.seltaro.galbeza.productpage.fragments.home.compose.item.addOrReplaceItem
import com.seltaro.galbeza.search_commons.models.scorecard.ScoreCard
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.ScoreCardDataUi

private class ScoreCardHandler(
    private val id: String,
    private val presenter: ProductHomePresenter,
) : (ScoreCard) -> Unit {

    override fun invoke(scoreCard: ScoreCard) {
        if (id == presenter.productId) {
            val scoreCardDataUi = ScoreCardDataUi.map(scoreCard)
            // The display event is sent only when productAnalytics is non-null, and the state
            // update still happens either way.
            presenter.productAnalytics?.let { presenter.trackEvent(HomeIndexDisplayEvent(it)) }
            // The score card is stored before reduceState runs forwardBuildProductInfo below.
            presenter.scoreCard = scoreCardDataUi
            presenter.reduceState {
                copy(
                    items = items.addOrReplaceItem(presenter.forwardBuildProductInfo())
                )
            }
        }
    }
}
