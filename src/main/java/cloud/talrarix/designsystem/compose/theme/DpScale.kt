/*
 * Twenty fields, dp1 to dp144, each read from SpacingScale once when DpScale is first used. The
 * steps widen as they grow: doubling from 1 to 8, then 4 dp apart up to 32, 8 apart up to 80, and
 * 16 apart up to 144.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.unit.Dp

/**
 * The dp steps of SpacingScale under a second name; each value is the SpacingScale one.
 */
object DpScale {
    val dp1: Dp = SpacingScale.dp1
    val dp2: Dp = SpacingScale.dp2
    val dp4: Dp = SpacingScale.dp4
    val dp8: Dp = SpacingScale.dp8
    val dp12: Dp = SpacingScale.dp12
    val dp16: Dp = SpacingScale.dp16
    val dp20: Dp = SpacingScale.dp20
    val dp24: Dp = SpacingScale.dp24
    val dp28: Dp = SpacingScale.dp28
    val dp32: Dp = SpacingScale.dp32
    val dp40: Dp = SpacingScale.dp40
    val dp48: Dp = SpacingScale.dp48
    val dp56: Dp = SpacingScale.dp56
    val dp64: Dp = SpacingScale.dp64
    val dp72: Dp = SpacingScale.dp72
    val dp80: Dp = SpacingScale.dp80
    val dp96: Dp = SpacingScale.dp96
    val dp112: Dp = SpacingScale.dp112
    val dp128: Dp = SpacingScale.dp128
    val dp144: Dp = SpacingScale.dp144
}
