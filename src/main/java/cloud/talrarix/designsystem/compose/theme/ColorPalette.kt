package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Values are sp, so they scale with the user's font size setting.
 */
object ColorPalette {
    val color11 = 11.sp
    val color12 = 12.sp
    val color13 = 13.sp
    val color14 = 14.sp
    val color16 = 16.sp
    val color18 = 18.sp
    val color23 = 23.sp
    val color28 = 28.sp
    val color34 = 34.sp
    val color41 = 41.sp
    val color49 = 49.sp
    val color59 = 59.sp

    /**
     * Text styles of form labels (14 sp) and of help texts (12 sp), in the theme font.
     */
    val label = TextStyle(fontFamily = ThemeTypography.fontFamily, fontSize = color14)
    val help = TextStyle(fontFamily = ThemeTypography.fontFamily, fontSize = color12)

    /**
     * Line height of small (12 sp) labels that wrap over two lines.
     */
    val lineHeight = color16
}
