package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of customer-status blocks: text in neutral shades, success in teal, warning in slate (orange);
 * each state has a light background (c100) and a dark text (c800) of its palette.
 */
object CustomerColors {
    val textPrimary: Color get() = ColorPalettes.neutralPalette().c900
    val textSecondary: Color get() = ColorPalettes.neutralPalette().c600
    val textDisabled: Color get() = ColorPalettes.neutralPalette().c400
    val borderDefault: Color get() = ColorPalettes.neutralPalette().c300
    val borderAccent: Color get() = ColorPalettes.greenPalette().c600
    val success: Color get() = ColorPalettes.tealPalette().c600
    val successBackground: Color get() = ColorPalettes.tealPalette().c100
    val successText: Color get() = ColorPalettes.tealPalette().c800
    val warning: Color get() = ColorPalettes.slatePalette().c600
    val warningBackground: Color get() = ColorPalettes.slatePalette().c100
    val warningText: Color get() = ColorPalettes.slatePalette().c800
}
