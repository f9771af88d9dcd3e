/*
 * Draws a bordered, clickable card. Its left column holds an optional label chip, primary text
 * lines, secondary text lines and a wrapping row of icon-and-text items. A trailing icon sits on
 * the right, and its image and click handling depend on `textCardSpecs.mode`. Padding is chosen
 * per line so the spacing between groups follows which lists are non-empty. The four composables
 * at the end call the card with different mixes of label and lines.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImagePainter
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import icons.IconDrawables

/**
 * Opting in to `ExperimentalLayoutApi` is needed because the usages row is a `FlowRow`. `onClick`
 * fires for taps anywhere on the card. `onIconClick` is only attached to the trailing icon when
 * the mode is not `Default`.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CmaTextCard(
    modifier: Modifier = Modifier,
    label: String? = null,
    primaryLines: List<String> = listOf(),
    secondaryLines: List<String> = listOf(),
    imageTextLines: List<ImageText> = listOf(),
    textCardSpecs: TextCardSpecs.Specs = TextCardSpecs.defaultSpecs,
    onClick: () -> Unit,
    onIconClick: () -> Unit
) {
    Card(
        modifier = modifier.clickable {
            onClick()
        },
        border = BorderStroke(textCardSpecs.strokeSize, textCardSpecs.strokeColor)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A weight of 1f gives the text column all the width the trailing icon leaves free,
            // which keeps the icon at the right edge. End padding is 0 here because every line
            // after the label adds its own 16dp end padding through `linesModifier`.
            Column(
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = SpacingScale.dp16, top = SpacingScale.dp16, end = 0.dp, bottom = 0.dp)
            ) {
                // With no label, no chip is drawn and the first primary line gets no extra top
                // gap, so the column's 16dp top padding is the only space above the text.
                label?.let {
                    Text(
                        it,
                        modifier = Modifier
                            .background(textCardSpecs.labelColor)
                            .padding(horizontal = SpacingScale.dp8, vertical = SpacingScale.dp4),
                        color = ColorPalettes.neutralPalette.labelText,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
                    )
                }
                // Shared end padding for all lines below the label
                val linesModifier = Modifier.padding(end = SpacingScale.dp16)
                // Worked example: with label "Main", primary ["1 street"] and two secondary lines,
                // the single primary line is both first and last. It gets top 16dp to clear the
                // chip and bottom 4dp because secondary lines follow. With no label and primary
                // ["1 street", "Apartment 60"] but no secondary lines, the first line gets top 0
                // and only "Apartment 60" gets bottom 16dp.
                primaryLines.forEachIndexed { index, line ->
                    val isFirst = index == 0
                    val isLast = index == primaryLines.size - 1
                    Text(
                        line,
                        modifier = linesModifier.padding(
                            top = if (isFirst && label != null) SpacingScale.dp16 else Dimensions.space0,
                            bottom = if (isLast && secondaryLines.isEmpty()) {
                                SpacingScale.dp16
                            } else if (isLast && secondaryLines.isNotEmpty()) {
                                SpacingScale.dp4
                            } else {
                                Dimensions.space0
                            }
                        ),
                        style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalettes.neutralPalette.primaryText)
                    )
                }

                // Secondary lines get no top padding. Only the last one gets a 16dp bottom gap,
                // which separates it from the usages row or closes the card.
                secondaryLines.forEachIndexed { index, line ->
                    val isLast = index == secondaryLines.size - 1
                    Text(
                        line,
                        modifier = linesModifier.padding(bottom = if (isLast) SpacingScale.dp16 else Dimensions.space0),
                        style = MaterialTheme.typography.bodyMedium.copy(color = ColorPalettes.neutralPalette.secondaryText)
                    )
                }

                // The row is skipped entirely when there are no items, so its 16dp bottom padding
                // is only added when usages are shown. Items that don't fit the width wrap onto a
                // new line, with 16dp between items.
                if (imageTextLines.isNotEmpty()) {
                    FlowRow(
                        modifier = linesModifier.padding(bottom = SpacingScale.dp16),
                        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
                    ) {
                        imageTextLines.forEach { imageText ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The image is optional per item. An `AsyncImagePainter` from Coil
                                // is drawn untinted to keep its own colours. Any other painter is
                                // tinted with the secondary text colour. The icon is sized by
                                // `labelSize` from the specs.
                                imageText.painter?.let { painter: Painter ->
                                    Image(
                                        painter = painter,
                                        contentDescription = null,
                                        modifier = Modifier.size(textCardSpecs.labelSize),
                                        colorFilter = if (painter is AsyncImagePainter) null else ColorFilter.tint(
                                            ColorPalettes.neutralPalette.secondaryText
                                        )
                                    )
                                }
                                // The text is drawn even when the item has no painter, and it
                                // keeps its 8dp start padding either way.
                                Text(
                                    imageText.label,
                                    modifier = Modifier.padding(start = SpacingScale.dp8),
                                    style = MaterialTheme.typography.bodyLarge.copy(color = ColorPalettes.neutralPalette.secondaryText)
                                )
                            }
                        }
                    }
                }
            }
            // The trailing icon is only clickable outside the default mode
            val additionalModifier = if (textCardSpecs.mode == TextCardSpecs.Mode.Default) {
                Modifier
            } else {
                Modifier.clickable {
                    onIconClick()
                }
            }
            // `Default` mode shows a chevron, and every other mode shows a vertical three-dots
            // icon. Padding comes before the clickable modifier, so the 16dp end gap stays outside
            // the icon's tap area.
            Image(
                painter = if (textCardSpecs.mode == TextCardSpecs.Mode.Default) {
                    painterResource(IconDrawables.arrowchevronrightoutline)
                } else {
                    painterResource(IconDrawables.threedotsverticaloutline)
                },
                contentDescription = null,
                modifier = Modifier
                    .padding(end = SpacingScale.dp16)
                    .then(additionalModifier),
                colorFilter = ColorFilter.tint(textCardSpecs.iconColor)
            )
        }
    }
}

/**
 * Uses default specs, so the chevron is shown and `onIconClick` is never attached. The case covers
 * a label, one primary line with a 4dp gap before two secondary lines, and three usages.
 */
@Composable
fun CmaTextCardMainWithUsages() {
    CmaTextCard(
        label = "Main",
        primaryLines = listOf("1 street"),
        secondaryLines = listOf("59000 Lille", "France"),
        imageTextLines = listOf(
            ImageText(label = "Delivery", painter = painterResource(IconDrawables.delivery)),
            ImageText(label = "Invoice", painter = painterResource(IconDrawables.outlinedinvoice)),
            ImageText(label = "Construction", painter = painterResource(IconDrawables.constructionspaceoutline))
        ),
        onClick = {
        },
        onIconClick = {
        }
    )
}

/**
 * Has no label and no usages, so the first primary line starts right at the column's top padding
 * and the last secondary line ends the card with 16dp.
 */
@Composable
fun CmaTextCardNotMainWithoutUsages() {
    CmaTextCard(
        primaryLines = listOf("1 street", "Apartment 60"),
        secondaryLines = listOf("59000 Lille", "France"),
        onClick = {
        },
        onIconClick = {
        }
    )
}

/**
 * Has no secondary lines, so "Apartment 60" takes a 16dp bottom gap, followed by the usages row
 * with its own 16dp bottom padding.
 */
@Composable
fun CmaTextCardOnlyPrimaryLines() {
    CmaTextCard(
        primaryLines = listOf("1 street", "Apartment 60"),
        imageTextLines = listOf(
            ImageText(label = "Delivery", painter = painterResource(IconDrawables.delivery)),
            ImageText(label = "Invoice", painter = painterResource(IconDrawables.outlinedinvoice))
        ),
        onClick = {
        },
        onIconClick = {
        }
    )
}

/**
 * Has no primary lines, so the primary loop draws nothing and the secondary lines start directly
 * under the column's top padding.
 */
@Composable
fun CmaTextCardOnlySecondaryLines() {
    CmaTextCard(
        secondaryLines = listOf("59000 Lille", "France"),
        imageTextLines = listOf(
            ImageText(label = "Delivery", painter = painterResource(IconDrawables.delivery)),
            ImageText(label = "Invoice", painter = painterResource(IconDrawables.outlinedinvoice))
        ),
        onClick = {
        },
        onIconClick = {
        }
    )
}
