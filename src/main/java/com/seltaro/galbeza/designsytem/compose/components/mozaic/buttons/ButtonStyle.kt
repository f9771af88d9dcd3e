package com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons

import androidx.compose.ui.graphics.Color
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * The main colour of a Mozaic button: the brand green, or the dark neutral grey.
 */
enum class ButtonStyle(val color: Color) {
    Primary(ColorPalettes.greenPalette().c600),
    Neutral(ColorPalettes.neutralPalette().c800);
}
