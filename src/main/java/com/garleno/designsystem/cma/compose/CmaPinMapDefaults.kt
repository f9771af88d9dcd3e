/*
 * Supplies the styling for map pins: one background color per status plus a small and a big size.
 * These are remembered as a DefaultCmaPinMapSpecsColors and returned as CmaPinMapSpecs.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

object CmaPinMapDefaults {

    /**
     * Defaults use each palette's accent. Available and success share teal, soon available and
     * warning share slate, and unavailable and neutral share the neutral palette. smallSize
     * defaults to SpacingScale.dp40 and bigSize to dp56.
     */
    @Composable
    fun specs(
        backgroundColorAvailable: Color = ColorPalettes.tealPalette().accent,
        backgroundColorSoonAvailable: Color = ColorPalettes.slatePalette().accent,
        backgroundColorUnavailable: Color = ColorPalettes.neutralPalette().accent,
        backgroundColorInfo: Color = ColorPalettes.bluePalette().accent,
        backgroundColorSuccess: Color = ColorPalettes.tealPalette().accent,
        backgroundColorWarning: Color = ColorPalettes.slatePalette().accent,
        backgroundColorDanger: Color = ColorPalettes.redPalette().accent,
        backgroundColorNeutral: Color = ColorPalettes.neutralPalette().accent,
        smallSize: Dp = SpacingScale.dp40,
        bigSize: Dp = SpacingScale.dp56,
    ): CmaPinMapSpecs = remember(
        backgroundColorAvailable,
        backgroundColorSoonAvailable,
        backgroundColorUnavailable,
        backgroundColorInfo,
        backgroundColorSuccess,
        backgroundColorWarning,
        backgroundColorDanger,
        backgroundColorNeutral,
        smallSize,
        bigSize
    ) {
        // Recreated only when one of the ten keys changes, so the specs object, and anything keyed
        // on it, stays stable across recompositions.
        DefaultCmaPinMapSpecsColors(
            backgroundColorAvailable = backgroundColorAvailable,
            backgroundColorSoonAvailable = backgroundColorSoonAvailable,
            backgroundColorUnavailable = backgroundColorUnavailable,
            backgroundColorInfo = backgroundColorInfo,
            backgroundColorSuccess = backgroundColorSuccess,
            backgroundColorWarning = backgroundColorWarning,
            backgroundColorDanger = backgroundColorDanger,
            backgroundColorNeutral = backgroundColorNeutral,
            smallSize = smallSize,
            bigSize = bigSize
        )
    }
}
