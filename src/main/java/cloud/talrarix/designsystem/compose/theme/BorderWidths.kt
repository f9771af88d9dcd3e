/*
 * Holds border widths as dp constants with role names copied from the raw steps, so six roles take
 * dp1's value and barcode takes dp2's.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

object BorderWidths {
    val dp1 = 1.dp
    val dp2 = 2.dp
    val dp3 = 3.dp

    /**
     * Role names over the widths above.
     */
    val xs = dp1
    val thin = dp1
    val small = dp1
    val regular = dp1
    val standard = dp1
    val card = dp1
    val barcode = dp2
}
