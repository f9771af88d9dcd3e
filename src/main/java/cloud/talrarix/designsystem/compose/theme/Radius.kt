package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Corner radii of cards and large surfaces.
 */
object Radius {
    val card = 8.dp
    val large = 16.dp
}
