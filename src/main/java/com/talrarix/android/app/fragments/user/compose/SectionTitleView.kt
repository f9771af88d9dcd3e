/*
 * Draws a full-width, centered section heading in the neutral text color at the section-title font
 * size. An optional rounded-top mode paints a backing color over the whole area and then clips to
 * a shape with rounded top corners, so that color shows only in the two corners.
 */
package com.talrarix.android.app.fragments.user.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Callers pass title by name because it follows the defaulted modifier. paddingBottom changes only
 * the bottom inset; start, top and end stay at SpacingScale.dp16.
 */
@Composable
fun SectionTitleView(
    modifier: Modifier = Modifier,
    title: String,
    roundTopCorners: Boolean = false,
    outsideCornerColor: Color = ColorPalettes.greenPalette().cornerBackground(),
    paddingBottom: Dp = SpacingScale.dp16
) {
    // Modifier order decides what is painted where. The outside color is drawn before the clip,
    // over the full rectangle. Every background after the clip, the neutral one included, stays
    // inside the rounded shape. Padding comes last, so the backgrounds also cover the padded area.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (roundTopCorners) {
                    // Fills the area left outside the rounded top corners
                    Modifier
                        .background(outsideCornerColor)
                        .clip(
                            RoundedCornerShape(
                                topStart = CompactSpacings.dp6,
                                topEnd = CompactSpacings.dp6
                            )
                        )
                        .background(ColorPalettes.neutralPalette().surface())
                } else {
                    // An empty Modifier adds nothing to the chain, so no outside color is drawn
                    // and the corners stay square.
                    Modifier
                }
            )
            .background(ColorPalettes.neutralPalette().background())
            .padding(
                start = SpacingScale.dp16,
                top = SpacingScale.dp16,
                end = SpacingScale.dp16,
                bottom = paddingBottom
            ),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = ColorPalettes.neutralPalette().text(),
            fontSize = FontSizes.sectionTitle
        ),
    )
}
