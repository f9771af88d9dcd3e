/*
 * Fixed fallback styling for a card badge: no elevation, a BorderWidths.dp1 neutral outline, a
 * neutral icon and a surface background, bundled into an immutable Specs value.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

object CmaCardBadgeSpecsDefaults {

    val elevation = 0.dp
    val strokeSize = BorderWidths.dp1
    val strokeColor = ColorPalettes.neutralPalette().content
    val iconColor = ColorPalettes.neutralPalette().content
    val backgroundColor = ColorPalettes.neutralPalette().surface

    /**
     * Must stay below the five values above, because object properties initialize in declaration
     * order and Specs() reads them through its defaults.
     */
    val defaultSpecs = Specs()

    data class Specs(
        val elevation: Dp = CmaCardBadgeSpecsDefaults.elevation,
        val strokeSize: Dp = CmaCardBadgeSpecsDefaults.strokeSize,
        val strokeColor: Color = CmaCardBadgeSpecsDefaults.strokeColor,
        val iconColor: Color = CmaCardBadgeSpecsDefaults.iconColor,
        val backgroundColor: Color = CmaCardBadgeSpecsDefaults.backgroundColor,
    )
}
