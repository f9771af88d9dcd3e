/*
 * Supplies the background color and size of a map pin as animated Compose state, both driven by
 * one Transition over PinState. Both animations use an 800 ms tween on the same transition, so
 * color and size change together whenever the target state changes. Selection decides both values:
 * a selected pin grows to bigSize and takes the color of its badge state, while an unselected pin
 * stays at smallSize in the neutral color.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.animateColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

class DefaultCmaPinMapSpecsColors(
    private val backgroundColorAvailable: Color,
    private val backgroundColorSoonAvailable: Color,
    private val backgroundColorUnavailable: Color,
    private val backgroundColorInfo: Color,
    private val backgroundColorSuccess: Color,
    private val backgroundColorWarning: Color,
    private val backgroundColorDanger: Color,
    private val backgroundColorNeutral: Color,
    val smallSize: Dp,
    val bigSize: Dp
) : CmaPinMapSpecs {

    @Composable
    override fun animatedColor(transition: Transition<PinState>): State<Color> {
        // The lambda is evaluated for the transition's current and target states, and the returned
        // color is interpolated between those two results over 800 ms.
        return transition.animateColor(
            transitionSpec = { tween(durationMillis = 800) },
            label = "backgroundColorAnimation"
        ) { colorFor(it) }
    }

    @Composable
    override fun animatedSize(transition: Transition<PinState>): State<Dp> {
        return transition.animateDp(
            transitionSpec = { tween(durationMillis = 800) },
            label = "sizeAnimation"
        ) { state ->
            if (state.isSelected) bigSize else smallSize
        }
    }

    // Unselected pins always use the neutral color.
    private fun colorFor(state: PinState): Color {
        // This when has no else branch, so it must name every badge state, and any new
        // CmaCardBadgeState entry needs a color mapped here before the code compiles.
        return if (state.isSelected) {
            when (state.badgeState) {
                CmaCardBadgeState.AVAILABLE -> backgroundColorAvailable
                CmaCardBadgeState.SOON_AVAILABLE -> backgroundColorSoonAvailable
                CmaCardBadgeState.UNAVAILABLE -> backgroundColorUnavailable
                CmaCardBadgeState.INFORMATION -> backgroundColorInfo
                CmaCardBadgeState.SUCCESS -> backgroundColorSuccess
                CmaCardBadgeState.WARNING -> backgroundColorWarning
                CmaCardBadgeState.DANGER -> backgroundColorDanger
                CmaCardBadgeState.NEUTRAL -> backgroundColorNeutral
            }
        } else {
            backgroundColorNeutral
        }
    }

    companion object

}
