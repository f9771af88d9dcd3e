package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Colours of the product on map screen: its location cards (background, border, crossed-out price) and the primary
 * colour of the areas it draws on the store map.
 */
object ThemeColors {
    val palette = ThemePalette(
        cardBackground = ColorPalettes.neutralPalette().brightest,
        cardBorder = ColorPalettes.neutralPalette().border,
        crossedPrice = ColorPalettes.neutralPalette().accent,
    )
    val primary = ThemeAccent(main = ColorPalettes.primaryPalette().accent)
}

class ThemePalette(val cardBackground: Color, val cardBorder: Color, val crossedPrice: Color)

class ThemeAccent(val main: Color)
