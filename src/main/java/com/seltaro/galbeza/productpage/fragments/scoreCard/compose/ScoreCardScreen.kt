/*
 * Renders a product score card as one scrolling list: a header with the overall score, one block
 * per pillar with a divider after it, the footnotes, and a tappable "see more" row.
 * ScoreCardScreen reads all of its content from a single ScoreCardDataUi and keeps no state of its
 * own. The only thing it sends back out is the see-more URL, through onSeeMoreClick.
 * ScoreCardScreenPreview builds sample data so the screen can be rendered in the design-time
 * preview.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.search_commons.models.scorecard.AdditionalInformation
import com.seltaro.galbeza.search_commons.models.scorecard.Link
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.CriteriaDataUi
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.PillarDataUi
import com.seltaro.galbeza.search_commons.models.scorecard.dataUi.ScoreCardDataUi

/**
 * The modifier applies only to the outer list, not to its rows. The onSeeMoreClick default does
 * nothing, so a caller that leaves it out gets a row that reacts to taps but goes nowhere.
 */
@Composable
fun ScoreCardScreen(
    modifier: Modifier = Modifier,
    scoreCardDataUi: ScoreCardDataUi,
    onSeeMoreClick: (url: String) -> Unit = {}
) {
    // The order of the item and items calls below sets the top-to-bottom order on screen. A
    // LazyColumn only composes the rows that are visible.
    LazyColumn(
        modifier = modifier
    ) {
        item {
            ScoreCardHeader(
                imageUrl = scoreCardDataUi.scoreIllustration,
                name = scoreCardDataUi.name,
                value = scoreCardDataUi.value,
                title = scoreCardDataUi.title,
                subtitle = scoreCardDataUi.subtitle,
                description = scoreCardDataUi.description
            )
        }
        // A divider follows every pillar, including the last one, so there is also a line between
        // the final pillar and the footnotes. With an empty pillar list, the footnotes come
        // straight after the header.
        items(scoreCardDataUi.pillarsDataUi) { pillarDataUi ->
            ScoreCardPillar(pillarDataUi)

            Divider(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                thickness = BorderWidths.dp1,
                color = ColorPalettes.neutralPalette().color
            )
        }
        item {
            ScoreCardFootnotes(footers = scoreCardDataUi.additionalInformation.footnotes)
        }
        item {
            // clickable is applied before padding, so the whole full-width row, padding included,
            // responds to a tap.
            Row(modifier = Modifier
                .clickable {
                    // The URL is read from scoreCardDataUi when the tap happens, not when the row
                    // is composed.
                    onSeeMoreClick(scoreCardDataUi.additionalInformation.seeMore.url)
                }
                .fillMaxWidth()
                .padding(SpacingScale.dp16),
                verticalAlignment = Alignment.CenterVertically
                ) {
                // The label is limited to one unwrapped line, and any overflow is cut with an
                // ellipsis.
                Text(
                    text = scoreCardDataUi.additionalInformation.seeMore.label,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = ADSTypography.typography.body
                )
                // contentDescription is null, so accessibility services skip the arrow. The row is
                // described only by its label text.
                Icon(
                    painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(SpacingScale.dp24)
                )
            }
        }
    }
}

@Preview
@Composable
fun ScoreCardScreenPreview() {
    // Four identical long criteria rows let the preview show how long names wrap.
    val criteriaList = listOf(
        CriteriaDataUi(
            name = "Lorem ipsum dolor sit amet, adipiscing elit." +
                    "Lorem ipsum dolor sit amet, adipiscing eli t.",
            value = "54"
        ),
        CriteriaDataUi(
            name = "Lorem ipsum dolor sit amet, adipiscing elit." +
                    "Lorem ipsum dolor sit amet, adipiscing eli t.",
            value = "54"
        ),
        CriteriaDataUi(
            name = "Lorem ipsum dolor sit amet, adipiscing elit." +
                    "Lorem ipsum dolor sit amet, adipiscing eli t.",
            value = "54"
        ),
        CriteriaDataUi(
            name = "Lorem ipsum dolor sit amet, adipiscing elit." +
                    "Lorem ipsum dolor sit amet, adipiscing eli t.",
            value = "54"
        )
    )
    // Both pillars share the same criteria list. Their colours are null, so the preview shows how
    // pillars render when no colour is supplied.
    val pillarDataUiList = listOf(
        PillarDataUi(
            name = "Energie",
            value = "54",
            backgroundColor = null,
            scoreColor = null,
            criteriasDataUi = criteriaList
        ),
        PillarDataUi(
            name = "Eau",
            value = "54",
            backgroundColor = null,
            scoreColor = null,
            criteriasDataUi = criteriaList
        )
    )
    // The footnotes already carry their bracketed markers such as "[1]" in the text itself.
    val footnotes = AdditionalInformation(
        seeMore = Link(label="", url=""),
        footnotes = listOf(
            "[1] Correspondant à la notation Home Index et non à celle de l'indice.",
            "[2] Une des données possible pour ce critère est issue d'une auto-évaluation. L'auto-évaluation est un questionnaire réalisé par Brico Exemple auquel les fournisseurs répondent de manière indépendante.",
            "[3] Notation indisponible. L'indisponibilité de cette information fait baisser la note globale"
        )
    )


    // ScoreCardDataUi is built with positional arguments, so these values must stay in the order
    // of its constructor's parameters.
    ScoreCardScreen(
        scoreCardDataUi = ScoreCardDataUi(
            "Note globale :",
            "Qu’est ce que le Home Index ?",
            "Cette note évalue l’impact environnemental et sociétal de chaque produit via plusieurs critères pondérés. ",
            "Plus le score global est proche de 100, moins le produit à d'impact négatif sur les hommes et l'environnement.",
            "54",
            null,
            null,
            "",
            pillarDataUiList,
            footnotes
        ))
}
