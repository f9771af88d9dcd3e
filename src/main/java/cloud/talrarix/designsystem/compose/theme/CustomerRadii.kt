package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Corner radii of customer-screen elements.
 */
object CustomerRadii {
    val small = 4.dp
}
