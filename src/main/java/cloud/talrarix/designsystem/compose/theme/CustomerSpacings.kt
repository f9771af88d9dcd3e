package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Small gaps between customer-screen elements, in dp.
 */
object CustomerSpacings {
    val dp2 = 2.dp
    val dp4 = 4.dp
    val dp8 = 8.dp
}
