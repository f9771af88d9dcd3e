/*
 * Renders a product description that, when it would take more than nine lines, starts collapsed to
 * nine lines with a faded bottom edge and a see more/see less toggle below it. BoxWithConstraints
 * supplies the available width, and the text is measured against that width to get its line count.
 * One remembered boolean then drives the line limit, the fade, the toggle label and its arrow
 * icon.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.conditional
import com.garleno.designsystem.cma.compose.fadingEdge
import com.garleno.designsystem.cma.extensions.roundToPx

import app.di.StringResources

@Composable
fun ProductCharacteristicsDescription(description: String) {

    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = SpacingScale.dp16),
    ) {
        val textMeasurer = rememberTextMeasurer()

        // Starts collapsed. It is held with remember, so it lasts across recompositions but not
        // once this leaves the composition.
        var expandedState by remember { mutableStateOf(false) }

        val adsTypo = ADSTypography.typography
        val defaultTextStyle = adsTypo.body

        // Pixel width left after the horizontal padding, because the padding comes earlier in the
        // modifier chain than the constraints this scope receives. Measuring at this width gives
        // the same line breaks as the Text below.
        val maxWidthInPixels = constraints.maxWidth

        // Measure the full text to know whether it exceeds the collapsed line count
        val textLayoutResult = remember(description) {
            // The result is kept until description changes, so toggling expansion does not
            // remeasure.
            textMeasurer.measure(
                text = description,
                style = defaultTextStyle,
                constraints = Constraints(maxWidth = maxWidthInPixels)
            )
        }

        // Runs from the palette text color at 70% of the height to transparent at the bottom, and
        // is applied only to collapsed, truncated text.
        val bottomFade: Brush = Brush.verticalGradient(
            0.7f to ColorPalettes.neutralPalette.textColor,
            1.0f to Color.Transparent
        )

        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, a 12-line description shows 9 faded lines while collapsed and all 12
            // lines without fade once expanded. A 9-line description never fades.
            Text(
                text = description,
                modifier = Modifier.conditional(textLayoutResult.lineCount > 9 && !expandedState) {
                    fadingEdge(bottomFade)
                },
                maxLines = if (expandedState) Int.MAX_VALUE else 9,
                style = defaultTextStyle
            )

            // The threshold 9 matches the collapsed maxLines, so the toggle appears only when
            // collapsing hides at least one line.
            if (textLayoutResult.lineCount > 9) {
                Row(
                    modifier = Modifier.clickable {
                        // Flipping the state recomposes the text limit, the fade, the label and
                        // the arrow together.
                        expandedState = !expandedState
                    },
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = if (expandedState) stringResource(StringResources.seeLess)
                        else stringResource(StringResources.seeMore),
                        style = defaultTextStyle.copy(
                            color = ColorPalettes.greenPalette.linkColor
                        )
                    )

                    Icon(
                        painter = if (expandedState) {
                            // Up arrow while expanded, down arrow while collapsed.
                            IconCatalog.navigationArrowArrowTopIcon().getPainter()
                        } else {
                            IconCatalog.navigationArrowArrowBottomIcon().getPainter()
                        },
                        contentDescription = "",
                        tint = ColorPalettes.greenPalette.linkColor
                    )
                }
            }
        }
    }
}
