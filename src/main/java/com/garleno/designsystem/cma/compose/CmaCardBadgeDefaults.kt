/*
 * Builds the color set for card badges across eight statuses, each with a text, border and
 * background color taken from the shared palettes. The one composable takes every color as a
 * defaulted parameter and wraps them into a DefaultCmaCardBadgeColors. It remembers that object,
 * so recompositions reuse it while the inputs stay equal.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * Holds no state of its own; every call of colors reads the palettes again through its default
 * arguments.
 */
object CmaCardBadgeDefaults {
    /**
     * Several statuses share defaults: success uses teal like available, warning uses slate like
     * soon available, and neutral uses the neutral palette like unavailable. Overriding one
     * parameter replaces only that color, and the other 23 keep their palette values. The defaults
     * are evaluated on each call, so if a palette returns a different color on a later call, that
     * key changes and a new object is built.
     */
    @Composable
    fun colors(
        textColorAvailable: Color = ColorPalettes.tealPalette().text,
        borderColorAvailable: Color = ColorPalettes.tealPalette().border,
        backgroundColorAvailable: Color = ColorPalettes.tealPalette().background,
        textColorSoonAvailable: Color = ColorPalettes.slatePalette().text,
        borderColorSoonAvailable: Color = ColorPalettes.slatePalette().border,
        backgroundColorSoonAvailable: Color = ColorPalettes.slatePalette().background,
        textColorUnavailable: Color = ColorPalettes.neutralPalette().text,
        borderColorUnavailable: Color = ColorPalettes.neutralPalette().border,
        backgroundColorUnavailable: Color = ColorPalettes.neutralPalette().background,
        textColorInfo: Color = ColorPalettes.bluePalette().text,
        borderColorInfo: Color = ColorPalettes.bluePalette().border,
        backgroundColorInfo: Color = ColorPalettes.bluePalette().background,
        textColorSuccess: Color = ColorPalettes.tealPalette().text,
        borderColorSuccess: Color = ColorPalettes.tealPalette().border,
        backgroundColorSuccess: Color = ColorPalettes.tealPalette().background,
        textColorWarning: Color = ColorPalettes.slatePalette().text,
        borderColorWarning: Color = ColorPalettes.slatePalette().border,
        backgroundColorWarning: Color = ColorPalettes.slatePalette().background,
        textColorDanger: Color = ColorPalettes.redPalette().text,
        borderColorDanger: Color = ColorPalettes.redPalette().border,
        backgroundColorDanger: Color = ColorPalettes.redPalette().background,
        textColorNeutral: Color = ColorPalettes.neutralPalette().text,
        borderColorNeutral: Color = ColorPalettes.neutralPalette().border,
        backgroundColorNeutral: Color = ColorPalettes.neutralPalette().background,
    ): BadgeBorderAnimations =
        remember(
            textColorAvailable,
            borderColorAvailable,
            backgroundColorAvailable,
            textColorSoonAvailable,
            borderColorSoonAvailable,
            backgroundColorSoonAvailable,
            textColorUnavailable,
            borderColorUnavailable,
            backgroundColorUnavailable,
            textColorInfo,
            borderColorInfo,
            backgroundColorInfo,
            textColorSuccess,
            borderColorSuccess,
            backgroundColorSuccess,
            textColorWarning,
            borderColorWarning,
            backgroundColorWarning,
            textColorDanger,
            borderColorDanger,
            backgroundColorDanger,
            textColorNeutral,
            borderColorNeutral,
            backgroundColorNeutral,
        ) {
            // Built only when the remember block runs, which is on first composition and whenever
            // any of the 24 keys differs from the previous call by Color equality. The key list
            // and this argument list must name the same 24 values. A parameter passed here but
            // left out of the keys would keep its first value across later recompositions. The
            // object is returned as BadgeBorderAnimations, so it has to be of that type.
            DefaultCmaCardBadgeColors(
                textColorAvailable = textColorAvailable,
                borderColorAvailable = borderColorAvailable,
                backgroundColorAvailable = backgroundColorAvailable,
                textColorSoonAvailable = textColorSoonAvailable,
                borderColorSoonAvailable = borderColorSoonAvailable,
                backgroundColorSoonAvailable = backgroundColorSoonAvailable,
                textColorUnavailable = textColorUnavailable,
                borderColorUnavailable = borderColorUnavailable,
                backgroundColorUnavailable = backgroundColorUnavailable,
                textColorInfo = textColorInfo,
                borderColorInfo = borderColorInfo,
                backgroundColorInfo = backgroundColorInfo,
                textColorSuccess = textColorSuccess,
                borderColorSuccess = borderColorSuccess,
                backgroundColorSuccess = backgroundColorSuccess,
                textColorWarning = textColorWarning,
                borderColorWarning = borderColorWarning,
                backgroundColorWarning = backgroundColorWarning,
                textColorDanger = textColorDanger,
                borderColorDanger = borderColorDanger,
                backgroundColorDanger = backgroundColorDanger,
                textColorNeutral = textColorNeutral,
                borderColorNeutral = borderColorNeutral,
                backgroundColorNeutral = backgroundColorNeutral,
            )
        }
}
