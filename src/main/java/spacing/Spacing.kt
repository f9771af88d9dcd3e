package spacing

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Widths in whole dp steps: of(2) is 2 dp.
 */
object Spacing {
    fun of(steps: Int): Dp = steps.dp
}
