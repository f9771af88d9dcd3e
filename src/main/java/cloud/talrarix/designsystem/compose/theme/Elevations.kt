package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shadow elevations of surfaces (the product on map's bottom sheet uses the first level).
 */
object Elevations {
    val level1: Dp = 1.dp
}
