/*
 * Renders a list of footnote strings as a vertical stack of caption-styled text in the neutral
 * text color, with a preview that feeds it three sample notes.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun ScoreCardFootnotes(
    footers: List<String>
) {
    // With an empty list the column still takes up its padding but shows no text.
    Column(
        modifier = Modifier.padding(SpacingScale.dp16),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
        horizontalAlignment = Alignment.Start
    ) {
        // Each string becomes its own Text in list order, so any numbering such as "[1]" must
        // already be inside the string; nothing here adds markers, trims text or removes
        // duplicates.
        footers.forEach {
            Text(
                text = it,
                color = ColorPalettes.neutralPalette().textColor(),
                style = ADSTypography.typography.caption
            )
        }
    }
}

@Preview
@Composable
fun ScoreCardFootnotesPreview() {

    // The sample footnotes carry their bracketed indices inline, showing that the caller supplies
    // the numbering.
    ScoreCardFootnotes(
        listOf(
            "[1] Correspondant à la notation Home Index et non à celle de l'indice.",
            "[2] Une des données possible pour ce critère est issue d'une auto-évaluation. L'auto-évaluation est un questionnaire réalisé par Brico Exemple auquel les fournisseurs répondent de manière indépendante.",
            "[3] Notation indisponible. L'indisponibilité de cette information fait baisser la note globale"
        )
    )
}
