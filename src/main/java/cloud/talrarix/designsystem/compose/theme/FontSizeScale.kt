package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.TextUnit

/**
 * The same sp steps as FontSizes, named by scale: caption 12, label and body 14, medium 16,
 * large and title 18, heading 23, headline 28.
 */
object FontSizeScale {
    val caption: TextUnit = SpScale.sp12
    val label: TextUnit = SpScale.sp14
    val body: TextUnit = SpScale.sp14
    val bodySize: TextUnit = SpScale.sp14
    val descriptionSize: TextUnit = SpScale.sp14
    val medium: TextUnit = SpScale.sp16
    val large: TextUnit = SpScale.sp18
    val title: TextUnit = SpScale.sp18
    val titleSize: TextUnit = SpScale.sp18
    val headerSize: TextUnit = SpScale.sp18
    val heading: TextUnit = SpScale.sp23
    val headline: TextUnit = SpScale.sp28

    fun titleSize(): TextUnit = titleSize
}
