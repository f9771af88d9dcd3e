/*
 * Renders a small rounded badge whose fill, border and text colors come from a palette chosen per
 * enum constant, with its text taken from the constant's label. backgroundColor and textColor each
 * map a constant to one palette, and view calls both, using the text color for the border and the
 * label alike. The label is a mutable property on the enum constant itself, so every use of that
 * constant shares it, and it must be set before view reads it; it starts empty.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

enum class CmaProductBadge {
    Info,
    Success,
    Warning,
    Danger,
    Neutral,
    ;

    /**
     * Held on the single constant instance, so the last value assigned is what every later view of
     * this constant shows.
     */
    var label: String = ""

    /**
     * Each constant selects one palette; Danger maps to the amber palette.
     */
    fun backgroundColor(): Color = when (this) {
        Info -> ColorPalettes.coolBluePalette().background
        Success -> ColorPalettes.greenPalette().background
        Warning -> ColorPalettes.yellowPalette().background
        Danger -> ColorPalettes.amberPalette().background
        Neutral -> ColorPalettes.neutralPalette().background
    }

    /**
     * Uses the same constant-to-palette mapping as backgroundColor, so a badge's text and fill
     * always come from one palette.
     */
    fun textColor(): Color = when (this) {
        Info -> ColorPalettes.coolBluePalette().text
        Success -> ColorPalettes.greenPalette().text
        Warning -> ColorPalettes.yellowPalette().text
        Danger -> ColorPalettes.amberPalette().text
        Neutral -> ColorPalettes.neutralPalette().text
    }

    @Composable
    fun view(modifier: Modifier = Modifier) {
        // The clip and the border share the same 4 dp corner radius so the fill and the outline
        // line up, and the clip comes before background so the fill is cut to the rounded shape.
        Box(
            modifier = modifier
                .clip(RoundedCornerShape(CompactSpacings.dp4))
                .background(backgroundColor())
                .border(
                    BorderWidths.dp1,
                    color = textColor(),
                    RoundedCornerShape(CompactSpacings.dp4),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Padding sits on the Text inside the border, so the badge is the label's size plus 8
            // dp on each side horizontally and 4 dp vertically.
            Text(
                text = label,
                style = ADSTypography.typography.textStyle.copy(
                    color = textColor(),
                    fontSize = SpScale.sp14,
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = Modifier.padding(
                    horizontal = SpacingScale.dp8,
                    vertical = SpacingScale.dp4,
                ),
            )
        }
    }
}
