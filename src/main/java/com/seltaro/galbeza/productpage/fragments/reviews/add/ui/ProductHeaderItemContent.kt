/*
 * Draws the product header of the add-review list: a bordered square thumbnail loaded from the
 * product URL, next to a column with an optional reference line and the product label. Every value
 * comes from the ProductAddReviewState given at construction, so the header shows new data only
 * when an instance holding new state is composed.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.seltaro.galbeza.productpage.fragments.reviews.add.ProductAddReviewState
import app.imageurl.ImageUrlFactory
import app.di.StringResources

internal class ProductHeaderItemContent(
    private val state: ProductAddReviewState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = SpacingScale.dp16,
                    top = SpacingScale.dp24,
                    end = SpacingScale.dp16,
                    bottom = SpacingScale.dp16
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image has no content description, so accessibility services treat it as
            // decorative.
            AsyncImage(
                model = ImageUrlFactory.fromUrl(state.productUrl),
                contentDescription = null,
                modifier = Modifier
                    .border(
                        BorderWidths.dp1,
                        ColorPalettes.neutralPalette.borderColor,
                        RoundedCornerShape(CompactSpacings.dp4)
                    )
                    .size(SpacingScale.thumbnail)
                    .clip(RoundedCornerShape(CompactSpacings.dp4))
                    .aspectRatio(1f)
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SpacingScale.inset),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.stack)
            ) {
                // Without a product id the reference line is skipped, and the label sits alone in
                // the column.
                state.productId?.let { productId ->
                    Text(
                        text = stringResource(StringResources.add_review_product_reference, productId),
                        style = ADSTypography.typography.labelSmall
                    )
                }
                // Labels longer than three lines are cut off with an ellipsis.
                Text(
                    text = state.productLabel,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = ADSTypography.typography.bodyLarge
                )
            }
        }
    }
}
