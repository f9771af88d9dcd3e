/*
 * Renders the rating block of the add-review list: a title, a large rating bar and a recommend
 * switch, followed by a divider. Current values come from ProductAddReviewState, and user input
 * goes back out through the two callbacks, each wrapped in a remembered handler object.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaRatingBar
import com.garleno.designsystem.cma.compose.RatingSize
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicSwitch
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import app.di.DrawableResources
import app.di.StringResources

internal class ReviewRatingItemContent(
    private val state: ProductAddReviewState,
    private val onRatingChange: (Int) -> Unit,
    private val onRecommendationStatusChange: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(modifier = Modifier.padding(horizontal = SpacingScale.dp16)) {
            // The asterisk marks the rating as mandatory
            Text(
                text = stringResource(StringResources.add_review_rating_title) + "*",
                modifier = Modifier.padding(bottom = SpacingScale.dp8),
                style = ADSTypography.typography.bodyLarge
            )
            // Keyed on the callback, remember gives CmaRatingBar the same handler instance across
            // recompositions and builds a new one only when a different onRatingChange arrives.
            val ratingChangeHandler = remember(onRatingChange) { RatingChangeHandler(onRatingChange) }
            // The integer rating is widened to Float for the bar, so 4 becomes 4.0f.
            CmaRatingBar(state.rating.toFloat(), RatingSize.LARGE, SpacingScale.dp16, ratingChangeHandler)
            Spacer(Modifier.height(SpacingScale.dp16))
            // This uses the same keyed remember as the rating handler, so the switch gets a new
            // listener only when the recommendation callback changes.
            val recommendationChangeHandler = remember(onRecommendationStatusChange) {
                RecommendationChangeHandler(onRecommendationStatusChange)
            }
            MozaicSwitch(
                label = stringResource(StringResources.add_review_recommend_product),
                imageRes = DrawableResources.ic_recommend,
                checked = state.isRecommended,
                topPadding = SpacingScale.dp16,
                bottomPadding = SpacingScale.dp16,
                onCheckedChange = recommendationChangeHandler
            )
        }
        // The divider is not inside the padded Column, so the 16dp horizontal inset does not apply
        // to it; it gets only 16dp above and 24dp below.
        CmaDivider(
            Modifier.padding(top = SpacingScale.dp16, bottom = SpacingScale.dp24),
            ColorPalettes.neutralPalette.dividerColor
        )
    }
}
