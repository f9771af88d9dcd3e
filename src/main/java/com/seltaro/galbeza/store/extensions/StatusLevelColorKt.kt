/*
 * Maps a status level to the 600 shade of a design-system palette, using the neutral palette for
 * null or any level not listed.
 */
package com.seltaro.galbeza.store.extensions

import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.store.model.StatusLevel

fun StatusLevel?.toColor(): Color {
    return when (this) {
        StatusLevel.SUCCESS -> ColorPalettes.greenPalette().c600
        StatusLevel.DANGER -> ColorPalettes.amberPalette().c600
        StatusLevel.WARNING -> ColorPalettes.slatePalette().c600
        StatusLevel.INFORMATION -> ColorPalettes.bluePalette().c600
        else -> ColorPalettes.neutralPalette().c600
    }
}
