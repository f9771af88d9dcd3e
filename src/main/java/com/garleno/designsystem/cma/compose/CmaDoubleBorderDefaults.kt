/*
 * Assembles the style set for a two-line border drawn around content in enabled, disabled and
 * selected states. Each state gets an outer line color and width, an inner line color and width,
 * and a background color, and one shape serves all three. specs forwards every value unchanged
 * into a DefaultDoubleBorderSpecs.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale

object CmaDoubleBorderDefaults {

    /**
     * Not composable and not remembered, so each call allocates a new object. With the defaults,
     * the outer line is transparent when enabled or disabled, which leaves only the inner line
     * visible. When selected, the outer line takes a fixed literal color instead of a palette
     * token, and the inner line grows from SpacingScale.dp1 to dp2. All three states keep a dp4
     * outer width.
     */
    fun specs(
        outerLineColorEnabled: Color = Color.Transparent,
        innerLineColorEnabled: Color = ColorPalettes.neutralPalette().accent,
        outerLineWidthEnabled: Dp = SpacingScale.dp4,
        innerLineWidthEnabled: Dp = SpacingScale.dp1,
        backgroundColorEnabled: Color = ColorPalettes.neutralPalette().surface,
        outerLineColorDisabled: Color = Color.Transparent,
        innerLineColorDisabled: Color = ColorPalettes.neutralPalette().muted,
        outerLineWidthDisabled: Dp = SpacingScale.dp4,
        innerLineWidthDisabled: Dp = SpacingScale.dp1,
        backgroundColorDisabled: Color = ColorPalettes.neutralPalette().background,
        outerLineColorSelected: Color = Color(0xFFEBF5DE),
        innerLineColorSelected: Color = ColorPalettes.greenPalette().accent,
        outerLineWidthSelected: Dp = SpacingScale.dp4,
        innerLineWidthSelected: Dp = SpacingScale.dp2,
        backgroundColorSelected: Color = ColorPalettes.neutralPalette().surface,
        shape: Shape = RoundedCornerShape(CompactSpacings.dp4)
    ): CmaDoubleBorderSpecs = DefaultDoubleBorderSpecs(
        outerLineColorEnabled = outerLineColorEnabled,
        innerLineColorEnabled = innerLineColorEnabled,
        outerLineWidthEnabled = outerLineWidthEnabled,
        innerLineWidthEnabled = innerLineWidthEnabled,
        backgroundColorEnabled = backgroundColorEnabled,
        outerLineColorDisabled = outerLineColorDisabled,
        innerLineColorDisabled = innerLineColorDisabled,
        outerLineWidthDisabled = outerLineWidthDisabled,
        innerLineWidthDisabled = innerLineWidthDisabled,
        backgroundColorDisabled = backgroundColorDisabled,
        outerLineColorSelected = outerLineColorSelected,
        innerLineColorSelected = innerLineColorSelected,
        outerLineWidthSelected = outerLineWidthSelected,
        innerLineWidthSelected = innerLineWidthSelected,
        backgroundColorSelected = backgroundColorSelected,
        shape = shape
    )
}
