/*
 * Renders one scorecard pillar as a Compose layout: a header row with the pillar name and a
 * circular score badge, then a column of criteria rows. ScoreCardPillar builds the header and
 * hands each entry of criteriasDataUi, in list order, to ScoreCardPillarItem. ScoreCardPillarItem
 * draws a name and value pair and draws nothing for a criterion whose value is null. Two
 * sample-data composables at the end call these same functions with fixed content.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.CircleShape

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.utils.parseColorOrNull
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.CriteriaDataUi
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.PillarDataUi

/**
 * Stacks the header above the criteria with 16dp between the two blocks, padding the whole pillar
 * by 16dp on three sides and 24dp at the bottom.
 */
@Composable
fun ScoreCardPillar(
    pillarUi: PillarDataUi
) {
    Column(
        modifier = Modifier.padding(
            start = SpacingScale.dp16,
            top = SpacingScale.dp16,
            end = SpacingScale.dp16,
            bottom = SpacingScale.dp24
        ),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // weight(1f) gives the name all the width left after the fixed 32dp badge, so a long
            // name wraps instead of pushing the badge out of the row.
            Text(
                text = pillarUi.name,
                modifier = Modifier.weight(1f),
                style = ADSTypography.typography.body.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 20.sp
                )
            )
            // Falls back to the neutral palette when the color is missing or cannot be parsed
            val pillarScoreBackgroundColor = pillarUi.backgroundColor
                ?.let { it.parseColorOrNull() }
                ?: ColorPalettes.neutralPalette.background

            // Modifier order matters here: clip comes before background, so the color fills a
            // circle, and padding comes after background, so the color covers the full 32dp and
            // the text gets the 24dp inside. A null value still shows the colored circle, just
            // with empty text.
            Text(
                text = pillarUi.value ?: "",
                modifier = Modifier
                    .size(SpacingScale.dp32)
                    .clip(CircleShape)
                    .background(pillarScoreBackgroundColor)
                    .padding(SpacingScale.dp4),
                color = ColorPalettes.neutralPalette.onBackground,
                textAlign = TextAlign.Center,
                style = ADSTypography.typography.label
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp12)

        ) {
            // An empty list leaves this column with no children, while the header row still
            // renders.
            pillarUi.criteriasDataUi.forEach {
                ScoreCardPillarItem(it)

            }
        }
    }
}

/**
 * Unlike the pillar badge, a criterion with a null value is skipped entirely rather than shown
 * with blank text.
 */
@Composable
fun ScoreCardPillarItem(criteriaUi: CriteriaDataUi) {
    // Copying the property into a local lets the null check smart-cast it to String for the value
    // Text below.
    val value = criteriaUi.value
    if (value != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name takes the remaining width through weight and wraps onto more lines when it
            // is long.
            Text(
                text = criteriaUi.name,
                modifier = Modifier.weight(1f),
                color = ColorPalettes.neutralPalette.text,
                style = ADSTypography.typography.body
            )

            // The fixed 32dp width keeps the value box the same size whatever its character count,
            // with the text centered inside it.
            Text(
                text = value,
                modifier = Modifier
                    .width(SpacingScale.dp32)
                  ,
                color = ColorPalettes.neutralPalette.text,
                textAlign = TextAlign.Center,
                style = ADSTypography.typography.body
            )
        }
    }

}


/**
 * Shows a single criterion with a long name, so the wrapped name can be seen next to the
 * fixed-width value.
 */
@Composable
fun ScoreCardPillarItemPreview() {
    ScoreCardPillarItem(
        criteriaUi = CriteriaDataUi(
            name = "Lorem ipsum dolor sit amet, adipiscing elit.Lorem ipsum dolor sit amet, adipiscing eli t.",
            value = "0"
        )
    )
}

/**
 * Shows a full pillar with four identical long-named criteria, so the header badge and the stacked
 * criteria rows can be seen together.
 */
@Composable
fun ScoreCardPillarPreview() {
    ScoreCardPillar(
        pillarUi = PillarDataUi(
            name = "Title",
            value = "100",
            criteriasDataUi = listOf(
                CriteriaDataUi(
                    name = "Lorem ipsum dolor sit amet, adipiscing elit.Lorem ipsum dolor sit amet, adipiscing eli t.",
                    value = "0"
                ),
                CriteriaDataUi(
                    name = "Lorem ipsum dolor sit amet, adipiscing elit.Lorem ipsum dolor sit amet, adipiscing eli t.",
                    value = "0"
                ),
                CriteriaDataUi(
                    name = "Lorem ipsum dolor sit amet, adipiscing elit.Lorem ipsum dolor sit amet, adipiscing eli t.",
                    value = "0"
                ),
                CriteriaDataUi(
                    name = "Lorem ipsum dolor sit amet, adipiscing elit.Lorem ipsum dolor sit amet, adipiscing eli t.",
                    value = "0"
                )
            )
        )
    )
}
