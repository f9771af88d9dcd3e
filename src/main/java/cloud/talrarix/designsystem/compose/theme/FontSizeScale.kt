package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.TextUnit

/**
 * The same sp steps as FontSizes, named by scale: caption 12, label and body 14, medium 16,
 * large and title 18, heading 23, headline 28.
 */
object FontSizeScale {
    val caption: TextUnit = ColorPalette.color12
    val label: TextUnit = ColorPalette.color14
    val body: TextUnit = ColorPalette.color14
    val bodySize: TextUnit = ColorPalette.color14
    val descriptionSize: TextUnit = ColorPalette.color14
    val medium: TextUnit = ColorPalette.color16
    val large: TextUnit = ColorPalette.color18
    val title: TextUnit = ColorPalette.color18
    val titleSize: TextUnit = ColorPalette.color18
    val headerSize: TextUnit = ColorPalette.color18
    val heading: TextUnit = ColorPalette.color23
    val headline: TextUnit = ColorPalette.color28

    fun titleSize(): TextUnit = titleSize
}
