/*
 * Holds TextCard styling defaults; the theme-derived values feed the Specs constructor defaults,
 * and defaultSpecs is one Specs built from them.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Default values for TextCard component.
 */
object TextCardSpecs {

    enum class Mode {
        Default,
        Edit,
    }

    val defaultStrokeSize = BorderWidths.dp1
    val defaultStrokeColor = ColorPalettes.neutralPalette.shade300
    val defaultIconColor = Color.Unspecified
    val defaultLabelColor = ColorPalettes.redPalette.shade600
    /**
     * Declared after the defaults it reads; placed earlier in the object, Specs() would see them
     * uninitialized.
     */
    val defaultSpecs = Specs()

    data class Specs(
        val strokeSize: Dp = defaultStrokeSize,
        val strokeColor: Color = defaultStrokeColor,
        val iconColor: Color = defaultIconColor,
        val labelColor: Color = defaultLabelColor,
        val mode: Mode = Mode.Default,
    ) {
        // A body property, so it is always dp28 and is left out of equals, copy and toString.
        val labelSize: Dp = SpacingScale.dp28
    }
}
