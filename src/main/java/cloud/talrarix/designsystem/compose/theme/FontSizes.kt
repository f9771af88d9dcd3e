/*
 * Gives several role names to each SpScale step, so callers choose by meaning while sizes stay on
 * six steps; caption, secondary and itemSubtitle, for example, are all 12 sp. Values are read once
 * when FontSizes is first used.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.TextUnit

/**
 * Text sizes by role, taken from the sp steps of SpScale: small 12, body 14, medium 16,
 * large 18, title 23, xLarge 28.
 */
object FontSizes {
    val small: TextUnit = SpScale.sp12
    val caption: TextUnit = SpScale.sp12
    val secondary: TextUnit = SpScale.sp12
    val itemSubtitle: TextUnit = SpScale.sp12
    val label: TextUnit = SpScale.sp14
    val body: TextUnit = SpScale.sp14
    val regular: TextUnit = SpScale.sp14
    val primary: TextUnit = SpScale.sp14
    val actionSize: TextUnit = SpScale.sp14
    val itemSize: TextUnit = SpScale.sp14
    /**
     * sp14, sp16 and sp18 name the step itself rather than a role.
     */
    val sp14: TextUnit = SpScale.sp14
    val medium: TextUnit = SpScale.sp16
    val itemTitle: TextUnit = SpScale.sp16
    val emphasis: TextUnit = SpScale.sp16
    val sp16: TextUnit = SpScale.sp16
    val large: TextUnit = SpScale.sp18
    val sectionTitle: TextUnit = SpScale.sp18
    val headerSize: TextUnit = SpScale.sp18
    val sp18: TextUnit = SpScale.sp18
    val title: TextUnit = SpScale.sp23
    val heading: TextUnit = SpScale.sp23
    val xLarge: TextUnit = SpScale.sp28

    /**
     * Gives the same 16 sp as the medium property, for callers that call a function.
     */
    fun medium(): TextUnit = medium
}
