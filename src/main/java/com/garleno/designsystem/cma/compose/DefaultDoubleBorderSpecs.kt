/*
 * Supplies per-state colors and widths for a two-line border with a background, and turns a
 * Compose Transition over DrawModifierBorderState into State values. Each of ENABLED, DISABLED and
 * SELECTED has its own outer and inner line color and width plus a background color, which private
 * when-lookups choose. The background always animates with a tween. The four line properties
 * animate only while the target state is SELECTED. For any other target they return a remembered,
 * non-animated state that holds the target value.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

internal class DefaultDoubleBorderSpecs internal constructor(
    private val outerLineColorEnabled: Color,
    private val innerLineColorEnabled: Color,
    private val outerLineWidthEnabled: Dp,
    private val innerLineWidthEnabled: Dp,
    private val backgroundColorEnabled: Color,
    private val outerLineColorDisabled: Color,
    private val innerLineColorDisabled: Color,
    private val outerLineWidthDisabled: Dp,
    private val innerLineWidthDisabled: Dp,
    private val backgroundColorDisabled: Color,
    private val outerLineColorSelected: Color,
    private val innerLineColorSelected: Color,
    private val outerLineWidthSelected: Dp,
    private val innerLineWidthSelected: Dp,
    private val backgroundColorSelected: Color,
    override val shape: Shape,
) : CmaDoubleBorderSpecs {

    /**
     * All five tweens share this value, so the background and the lines change over the same 250
     * ms.
     */
    private val animationDurationMillis = 250

    /**
     * The background animates in every direction, unlike the lines. For example, ENABLED to
     * DISABLED tweens from backgroundColorEnabled to backgroundColorDisabled over 250 ms.
     */
    @Composable
    override fun animatedBackgroundColor(transition: Transition<DrawModifierBorderState>): State<Color> {
        return transition.animateColor(
            label = "backgroundColorAnimation",
            transitionSpec = { tween(durationMillis = animationDurationMillis) }
        ) { state: DrawModifierBorderState ->
            when (state) {
                // This when has no else branch, so it must cover every DrawModifierBorderState
                // value. A new state needs an arm here and in each of the four lookups below.
                DrawModifierBorderState.ENABLED -> backgroundColorEnabled
                DrawModifierBorderState.DISABLED -> backgroundColorDisabled
                DrawModifierBorderState.SELECTED -> backgroundColorSelected
            }
        }
    }

    /**
     * The transition is read only when the target is SELECTED. The lookup maps both the current
     * and the target state, so the tween runs from the old state's inner color to
     * innerLineColorSelected, for example from innerLineColorEnabled.
     */
    @Composable
    override fun animatedInnerLineColor(transition: Transition<DrawModifierBorderState>): State<Color> =
        if (transition.targetState == DrawModifierBorderState.SELECTED) {
            transition.animateColor(
                label = "innerLineColorAnimation",
                transitionSpec = { tween(durationMillis = animationDurationMillis) },
                targetValueByState = { getInnerLineColor(it) }
            )
        } else {
            // Leaving SELECTED snaps to the value for the new state without a tween. Only a move
            // toward SELECTED is animated. The remembered state is built when this branch enters
            // composition and again whenever the target state changes.
            remember(transition.targetState) { mutableStateOf(getInnerLineColor(transition.targetState)) }
        }

    /**
     * The width follows the same split as the inner color. ENABLED to SELECTED tweens
     * innerLineWidthEnabled to innerLineWidthSelected, and any other target yields its width at
     * once.
     */
    @Composable
    override fun animatedInnerLineWidth(transition: Transition<DrawModifierBorderState>): State<Dp> =
        if (transition.targetState == DrawModifierBorderState.SELECTED) {
            transition.animateDp(
                label = "innerLineWidthAnimation",
                transitionSpec = { tween(durationMillis = animationDurationMillis) },
                targetValueByState = { getInnerLineWidth(it) }
            )
        } else {
            // The key is targetState, so a move from DISABLED to ENABLED rebuilds the state with
            // innerLineWidthEnabled instead of keeping the DISABLED width.
            remember(transition.targetState) { mutableStateOf(getInnerLineWidth(transition.targetState)) }
        }

    /**
     * The outer color animates only toward SELECTED, using the same 250 ms tween as the inner
     * line.
     */
    @Composable
    override fun animatedOuterLineColor(transition: Transition<DrawModifierBorderState>): State<Color> =
        if (transition.targetState == DrawModifierBorderState.SELECTED) {
            transition.animateColor(
                label = "outerLineColorAnimation",
                transitionSpec = { tween(durationMillis = animationDurationMillis) },
                targetValueByState = { getOuterLineColor(it) }
            )
        } else {
            // Keying on targetState drops the old remembered color when the state changes between
            // ENABLED and DISABLED.
            remember(transition.targetState) { mutableStateOf(getOuterLineColor(transition.targetState)) }
        }


    @Suppress("MagicNumber")
    @Composable
    override fun animatedOuterLineWidth(transition: Transition<DrawModifierBorderState>): State<Dp> =
        if (transition.targetState == DrawModifierBorderState.SELECTED) {
            transition.animateDp(
                label = "outerLineWidthAnimation",
                transitionSpec = { tween(durationMillis = animationDurationMillis) },
                targetValueByState = { getOuterLineWidth(it) }
            )
        } else {
            remember(transition.targetState) { mutableStateOf(getOuterLineWidth(transition.targetState)) }
        }

    /**
     * The animated branch and the snap branch both call this lookup, so both paths read the same
     * per-state inner color.
     */
    private fun getInnerLineColor(state: DrawModifierBorderState) = when (state) {
        DrawModifierBorderState.ENABLED -> innerLineColorEnabled
        DrawModifierBorderState.DISABLED -> innerLineColorDisabled
        DrawModifierBorderState.SELECTED -> innerLineColorSelected
    }

    private fun getInnerLineWidth(state: DrawModifierBorderState) = when (state) {
        DrawModifierBorderState.ENABLED -> innerLineWidthEnabled
        DrawModifierBorderState.DISABLED -> innerLineWidthDisabled
        DrawModifierBorderState.SELECTED -> innerLineWidthSelected
    }

    private fun getOuterLineColor(state: DrawModifierBorderState) = when (state) {
        DrawModifierBorderState.ENABLED -> outerLineColorEnabled
        DrawModifierBorderState.DISABLED -> outerLineColorDisabled
        DrawModifierBorderState.SELECTED -> outerLineColorSelected
    }

    /**
     * This lookup serves the outer width for both branches of animatedOuterLineWidth.
     */
    private fun getOuterLineWidth(state: DrawModifierBorderState) = when (state) {
        DrawModifierBorderState.ENABLED -> outerLineWidthEnabled
        DrawModifierBorderState.DISABLED -> outerLineWidthDisabled
        DrawModifierBorderState.SELECTED -> outerLineWidthSelected
    }
}
