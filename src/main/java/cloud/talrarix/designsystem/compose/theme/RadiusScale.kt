package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Corner radii for rounded shapes.
 */
object RadiusScale {
    val small = 4.dp
    val medium = 8.dp
    val default = 4.dp
}
