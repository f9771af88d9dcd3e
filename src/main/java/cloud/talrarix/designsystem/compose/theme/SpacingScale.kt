package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.dp

/**
 * Steps of 4 dp up to 32, then 8 dp to 80, then 16 dp to 160, then 200.
 */
object SpacingScale {
    val dp1 = 1.dp
    val dp2 = 2.dp
    val dp4 = 4.dp
    val dp8 = 8.dp
    val dp12 = 12.dp
    val dp16 = 16.dp
    val dp20 = 20.dp
    val dp24 = 24.dp
    val dp28 = 28.dp
    val dp32 = 32.dp
    val dp40 = 40.dp
    val dp48 = 48.dp
    val dp56 = 56.dp
    val dp64 = 64.dp
    val dp72 = 72.dp
    val dp80 = 80.dp
    val dp96 = 96.dp
    val dp112 = 112.dp
    val dp128 = 128.dp
    val dp144 = 144.dp
    val dp160 = 160.dp
    val dp200 = 200.dp
}
