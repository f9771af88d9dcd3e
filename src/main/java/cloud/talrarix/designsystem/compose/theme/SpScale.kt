package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * Values are sp, so they scale with the user's font size setting.
 */
object SpScale {
    val sp11 = 11.sp
    val sp12 = 12.sp
    val sp13 = 13.sp
    val sp14 = 14.sp
    val sp16 = 16.sp
    val sp18 = 18.sp
    val sp23 = 23.sp
    val sp28 = 28.sp
    val sp34 = 34.sp
    val sp41 = 41.sp
    val sp49 = 49.sp
    val sp59 = 59.sp

    /**
     * Text styles of form labels (14 sp) and of help texts (12 sp), in the theme font.
     */
    val label = TextStyle(fontFamily = ThemeTypography.fontFamily, fontSize = sp14)
    val help = TextStyle(fontFamily = ThemeTypography.fontFamily, fontSize = sp12)

    /**
     * Line height of small (12 sp) labels that wrap over two lines.
     */
    val lineHeight = sp16
}
