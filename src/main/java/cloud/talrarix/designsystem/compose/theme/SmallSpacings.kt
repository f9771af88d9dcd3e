/*
 * Holds three small dp steps, 2, 4 and 6, with no role names over them.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

object SmallSpacings {
    val dp2 = 2.dp
    val dp4 = 4.dp
    val dp6 = 6.dp
}
