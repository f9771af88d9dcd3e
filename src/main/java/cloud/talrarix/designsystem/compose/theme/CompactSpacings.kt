/*
 * Holds a compact dp scale of 2, 4 and 6 plus role names; small, contentSpacing and cornerRadius
 * all take the 4 dp step.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

object CompactSpacings {
    val dp2 = 2.dp
    val dp4 = 4.dp
    val dp6 = 6.dp

    /**
     * Role names over the steps above.
     */
    val dp0 = 0.dp
    val textSpacing = dp2
    val small = dp4
    val contentSpacing = dp4
    val cornerRadius = dp4
    val sectionSpacing = dp6
}
