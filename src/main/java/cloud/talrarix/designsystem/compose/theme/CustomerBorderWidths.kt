package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Border widths of customer-screen elements.
 */
object CustomerBorderWidths {
    val small = 1.dp
}
