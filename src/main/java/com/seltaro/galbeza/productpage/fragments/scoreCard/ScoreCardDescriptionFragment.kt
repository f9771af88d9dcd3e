/*
 * Draws the score-card description screen in Compose. The card comes from the navigation
 * arguments, not from the presenter's state. Tapping "see more" logs an analytics event through
 * the presenter, then navigates to a web view for the given URL with its toolbar forced on.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import app.di.StringResources
import com.garleno.analytics.features.commerce.HomeIndexMoreInfoClickEvent
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.productpage.fragments.scoreCard.compose.ScoreCardScreen
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection

class ScoreCardDescriptionFragment :
    Hilt_ScoreCardDescriptionFragment<ScoreCardDescriptionState, ScoreCardDescriptionPresenter>(),
    ScoreCardDescriptionView {

    /**
     * The navArgs delegate reads the fragment's arguments lazily on first access through
     * ScoreCardDescriptionFragmentArgs.fromBundle, so a missing or null "score_card" only fails
     * when the content is first drawn.
     */
    private val navArgsLazy: ScoreCardDescriptionFragmentArgs by navArgs()

    @Composable
    override fun Content(state: ScoreCardDescriptionState) {
        BaseScaffold(
            title = stringResource(StringResources.scoreCardTitle),
        ) { innerPadding ->
            ScoreCardScreen(
                modifier = Modifier.padding(innerPadding),
                scoreCardDataUi = navArgsLazy.scoreCard,
                onSeeMoreClick = { ecoScoreCardUrl ->
                    presenter.trackEvent(HomeIndexMoreInfoClickEvent())
                    navigateToDirection(
                        navController,
                        ScoreCardDirections.toWebview(
                            url = ecoScoreCardUrl, forceToolbarDisplay = true
                        )
                    )
                },
            )
        }
    }
}
