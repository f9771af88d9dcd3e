package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.sp

/**
 * Line heights of text, in sp like the font sizes: body text (14 sp) takes 20 sp.
 */
object LineHeightScale {
    val body = 20.sp
    val lineHeight = body
}
