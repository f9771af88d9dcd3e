/*
 * Draws one review as a clickable, bordered card with rounded corners and a fixed size. The card
 * stacks three groups 20 dp apart: an author header, an optional star rating and the review text.
 * Each text field is optional, and a null value drops its Text entirely rather than leaving a
 * blank line. The only interaction is the card-wide click, passed up through onClickAction; the
 * card holds no state of its own. A preview function renders the card with sample French content
 * inside the app theme.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.reviews

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaRating
import com.garleno.designsystem.cma.compose.RatingSize
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Text and rating come in ready to show, so any formatting (the date label, for example) must be
 * done by the caller.
 */
@Composable
fun ReviewItemComponent(
    modifier: Modifier,
    userName: String?,
    postingDateLabel: String?,
    ratingValue: Float,
    reviewTitle: String?,
    reviewContent: String?,
    onClickAction: () -> Unit,
) {
    // Under Compose's constraint rules, fillMaxWidth wins when the parent has a bounded width, and
    // the 298 dp width only applies when the width is unbounded, such as inside a horizontally
    // scrolling row. The border and the clip use the same corner radius, so the outline follows
    // the clipped shape.
    Card(
        modifier = modifier.fillMaxWidth().width(298.dp).height(220.dp)
            .clickable { onClickAction() }
            .border(BorderWidths.dp1, ColorPalettes.neutralPalette.outline, RoundedCornerShape(CompactSpacings.dp4))
            .clip(RoundedCornerShape(CompactSpacings.dp4)),
        content = {
            Column(
                modifier = Modifier.padding(SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp20),
            ) {
                // Name and date share an inner column with no extra spacing, so they read as one
                // header block.
                Column {
                    // Even when both fields are null, this empty column still counts as a child of
                    // the spacedBy column, so a 20 dp gap stays above the rating.
                    if (userName != null) {
                        Text(
                            text = userName,
                            color = ColorPalettes.neutralPalette.strong,
                            fontSize = FontSizes.body,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 18.sp,
                        )
                    }
                    if (postingDateLabel != null) {
                        Text(
                            text = postingDateLabel,
                            color = ColorPalettes.neutralPalette.subtle,
                            fontSize = FontSizes.body,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 18.sp,
                        )
                    }
                }
                // A value of 0f or less hides the stars, so an unrated review shows no rating row;
                // 3.5f passes the check and is drawn.
                if (ratingValue > 0f) {
                    CmaRating(ratingValue, RatingSize.SMALL, true)
                }
                // Title and body sit 8 dp apart, tighter than the 20 dp used between the outer
                // groups.
                Column(verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8)) {
                    if (reviewTitle != null) {
                        Text(
                            text = reviewTitle,
                            color = ColorPalettes.neutralPalette.strong,
                            fontSize = FontSizes.body,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 18.sp,
                        )
                    }
                    // The card height is fixed at 220 dp, so long content is cut to three lines
                    // with an ellipsis instead of growing the card.
                    if (reviewContent != null) {
                        Text(
                            text = reviewContent,
                            color = ColorPalettes.neutralPalette.subtle,
                            fontSize = FontSizes.body,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Left,
                            lineHeight = 18.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                        )
                    }
                }
            }
        }
    )
}

/**
 * Uses a half-star rating and a body longer than three lines, so the preview shows both the
 * partial star and the ellipsis truncation.
 */
@Preview
@Composable
fun ReviewItemComponentPreview() {
    LMTheme {
        ReviewItemComponent(
            modifier = Modifier.fillMaxWidth(),
            userName = "Alex",
            postingDateLabel = "Encore le 12/01/2022",
            ratingValue = 3.5f,
            reviewTitle = "Une robe commandée en gris, très déçue",
            reviewContent = "Je me sens trompée, l'article que j'ai reçu a des variations de couleur. Et 1/3 est complétement blanc. Je suis assez déçue du colis et deu coup je serai peut être plus coutumière des avis car cela pourrait m'éviter ceci.",
            onClickAction = {}
        )
    }
}
