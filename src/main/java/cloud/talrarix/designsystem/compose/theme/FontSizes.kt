package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.TextUnit

/**
 * Text sizes by role, taken from the sp steps of ColorPalette: small 12, body 14, medium 16,
 * large 18, title 23, xLarge 28.
 */
object FontSizes {
    val small: TextUnit = ColorPalette.color12
    val caption: TextUnit = ColorPalette.color12
    val secondary: TextUnit = ColorPalette.color12
    val itemSubtitle: TextUnit = ColorPalette.color12
    val label: TextUnit = ColorPalette.color14
    val body: TextUnit = ColorPalette.color14
    val regular: TextUnit = ColorPalette.color14
    val primary: TextUnit = ColorPalette.color14
    val actionSize: TextUnit = ColorPalette.color14
    val itemSize: TextUnit = ColorPalette.color14
    val sp14: TextUnit = ColorPalette.color14
    val medium: TextUnit = ColorPalette.color16
    val itemTitle: TextUnit = ColorPalette.color16
    val emphasis: TextUnit = ColorPalette.color16
    val sp16: TextUnit = ColorPalette.color16
    val large: TextUnit = ColorPalette.color18
    val sectionTitle: TextUnit = ColorPalette.color18
    val headerSize: TextUnit = ColorPalette.color18
    val sp18: TextUnit = ColorPalette.color18
    val title: TextUnit = ColorPalette.color23
    val heading: TextUnit = ColorPalette.color23
    val xLarge: TextUnit = ColorPalette.color28

    fun medium(): TextUnit = medium
}
