/*
 * Renders a titled info block: a title, then, only when data is present, an editable text card
 * followed by an error line if that data is flagged as erroneous. CmaInfoSection combines the two
 * small text composables below with CmaTextCard, and passes one onCardClicked callback to both the
 * card body and its icon. Nothing is remembered between recompositions; the output comes from the
 * parameters alone.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * The title is always emitted, even when it is the empty default; with null data nothing follows
 * it.
 */
@Composable
fun CmaInfoSection(
    modifier: Modifier = Modifier,
    title: String = "",
    incompleteMessage: String = "",
    data: InfoData? = null,
    onCardClicked: () -> Unit
) {
    Column(modifier = modifier) {
        CmaInfoSectionTitle(text = title)
        if (data != null) {
            CmaTextCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingScale.dp16),
                label = data.label,
                primaryLines = data.primaryLines,
                secondaryLines = data.secondaryLines,
                imageTextLines = data.imageTextLines,
                textCardSpecs = TextCardSpecs.defaultSpecs.copy(
                    strokeSize = if (data.hasError) SpacingScale.dp2 else TextCardSpecs.defaultStrokeSize,
                    strokeColor = if (data.hasError) ColorPalettes.warmPalette().primary else TextCardSpecs.defaultStrokeColor,
                    iconColor = if (data.hasError) ColorPalettes.warmPalette().primary else TextCardSpecs.defaultIconColor,
                    labelColor = if (data.hasError) ColorPalettes.warmPalette().primary else TextCardSpecs.defaultLabelColor,
                    mode = TextCardSpecs.Mode.Edit
                ),
                onClick = onCardClicked,
                onIconClick = onCardClicked
            )
            // The error line shares the card's warm primary color, so the card and the message
            // read as one warning.
            if(data.hasError) {
                CmaInfoSectionError(text = incompleteMessage)
            }
        }
    }
}

/**
 * Drawn in titleMedium, recolored to the neutral palette's strong tone.
 */
@Composable
fun CmaInfoSectionTitle(text: String = "") {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium.copy(
            color = ColorPalettes.neutralPalette().strong
        )
    )
}

/**
 * Drawn in bodyMedium with warm primary, matching the error styling of the card.
 */
@Composable
fun CmaInfoSectionError(text: String = "") {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = ColorPalettes.warmPalette().primary
        )
    )
}
