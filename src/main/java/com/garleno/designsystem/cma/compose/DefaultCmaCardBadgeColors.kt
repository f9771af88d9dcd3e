package com.garleno.designsystem.cma.compose

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState

/**
 * Default [CmaCardBadgeColors] implementation.
 * @property textColorAvailable Text color for available badge state.
 * @property borderColorAvailable Border color for available badge state.
 * @property backgroundColorAvailable Background color for available badge state.
 * @property textColorSoonAvailable Text color for soon available badge state.
 * @property borderColorSoonAvailable Border color for soon available badge state.
 * @property backgroundColorSoonAvailable Background color for soon available badge state.
 * @property textColorUnavailable Text color for unavailable badge state.
 * @property borderColorUnavailable Border color for unavailable badge state.
 * @property backgroundColorUnavailable Background color for unavailable badge state.
 * @property textColorInfo Text color for information badge state.
 * @property borderColorInfo Border color for information badge state.
 * @property backgroundColorInfo Background color for information badge state.
 * @property textColorSuccess Text color for success badge state.
 * @property borderColorSuccess Border color for success badge state.
 * @property backgroundColorSuccess Background color for success badge state.
 * @property textColorWarning Text color for warning badge state.
 * @property borderColorWarning Border color for warning badge state.
 * @property backgroundColorWarning Background color for warning badge state.
 * @property textColorDanger Text color for danger badge state.
 * @property borderColorDanger Border color for danger badge state.
 * @property backgroundColorDanger Background color for danger badge state.
 * @property textColorNeutral Text color for neutral badge state.
 * @property borderColorNeutral Border color for neutral badge state.
 * @property backgroundColorNeutral Background color for neutral badge state.
 */
class DefaultCmaCardBadgeColors(
    private val textColorAvailable: Color,
    private val borderColorAvailable: Color,
    private val backgroundColorAvailable: Color,
    private val textColorSoonAvailable: Color,
    private val borderColorSoonAvailable: Color,
    private val backgroundColorSoonAvailable: Color,
    private val textColorUnavailable: Color,
    private val borderColorUnavailable: Color,
    private val backgroundColorUnavailable: Color,
    private val textColorInfo: Color,
    private val borderColorInfo: Color,
    private val backgroundColorInfo: Color,
    private val textColorSuccess: Color,
    private val borderColorSuccess: Color,
    private val backgroundColorSuccess: Color,
    private val textColorWarning: Color,
    private val borderColorWarning: Color,
    private val backgroundColorWarning: Color,
    private val textColorDanger: Color,
    private val borderColorDanger: Color,
    private val backgroundColorDanger: Color,
    private val textColorNeutral: Color,
    private val borderColorNeutral: Color,
    private val backgroundColorNeutral: Color,
) : BadgeBorderAnimations {

    /**
     * The lambda maps a badge state to its target color. When the transition's target state
     * changes, the returned State moves from the old state's background color to the new one's.
     * Read it where the color is drawn so only that consumer follows each frame.
     */
    @Composable
    override fun getBackgroundColor(
        transition: Transition<CmaCardBadgeState>
    ): State<Color> =
        transition.animateColor(
            transitionSpec = { tween(MEDIUM_TRANSITION_DURATION_MILLIS) },
            label = BACKGROUND_COLOR_ANIMATION_LABEL
        ) { state ->
            when (state) {
                // This when has no else branch, so adding a badge state won't compile until it is
                // given a color here and in the text and border mappings.
                CmaCardBadgeState.AVAILABLE -> backgroundColorAvailable
                CmaCardBadgeState.SOON_AVAILABLE -> backgroundColorSoonAvailable
                CmaCardBadgeState.UNAVAILABLE -> backgroundColorUnavailable
                CmaCardBadgeState.INFORMATION -> backgroundColorInfo
                CmaCardBadgeState.SUCCESS -> backgroundColorSuccess
                CmaCardBadgeState.WARNING -> backgroundColorWarning
                CmaCardBadgeState.DANGER -> backgroundColorDanger
                CmaCardBadgeState.NEUTRAL -> backgroundColorNeutral
            }
        }

    /**
     * Text counterpart of backgroundColor, driven by the same transition, so both always head
     * toward the same badge state.
     */
    @Composable
    override fun getInnerLineColor(
        transition: Transition<CmaCardBadgeState>
    ): State<Color> =
        transition.animateColor(
            transitionSpec = { tween(MEDIUM_TRANSITION_DURATION_MILLIS) },
            label = TEXT_COLOR_ANIMATION_LABEL
        ) { state ->
            when (state) {
                CmaCardBadgeState.AVAILABLE -> textColorAvailable
                CmaCardBadgeState.SOON_AVAILABLE -> textColorSoonAvailable
                CmaCardBadgeState.UNAVAILABLE -> textColorUnavailable
                CmaCardBadgeState.INFORMATION -> textColorInfo
                CmaCardBadgeState.SUCCESS -> textColorSuccess
                CmaCardBadgeState.WARNING -> textColorWarning
                CmaCardBadgeState.DANGER -> textColorDanger
                CmaCardBadgeState.NEUTRAL -> textColorNeutral
            }
        }

    /**
     * Border counterpart of backgroundColor. With one shared transition, a state change that is
     * interrupted partway reverses all three colors from their current values.
     */
    @Composable
    override fun getInnerLineWidth(
        transition: Transition<CmaCardBadgeState>
    ): State<Color> = transition.animateColor(
        transitionSpec = { tween(MEDIUM_TRANSITION_DURATION_MILLIS) },
        label = BORDER_COLOR_ANIMATION_LABEL
    ) { state ->
        when (state) {
            CmaCardBadgeState.AVAILABLE -> borderColorAvailable
            CmaCardBadgeState.SOON_AVAILABLE -> borderColorSoonAvailable
            CmaCardBadgeState.UNAVAILABLE -> borderColorUnavailable
            CmaCardBadgeState.INFORMATION -> borderColorInfo
            CmaCardBadgeState.SUCCESS -> borderColorSuccess
            CmaCardBadgeState.WARNING -> borderColorWarning
            CmaCardBadgeState.DANGER -> borderColorDanger
            CmaCardBadgeState.NEUTRAL -> borderColorNeutral
        }
    }

    companion object {
        /**
         * All three colors share this duration, so background, text and border move to a new state
         * together, each over 100 ms with the default tween easing.
         */
        private const val MEDIUM_TRANSITION_DURATION_MILLIS = 100
        /**
         * The labels only name these animations in Compose tooling such as Animation Preview.
         * Keeping them distinct lets the three curves be told apart there.
         */
        private const val BACKGROUND_COLOR_ANIMATION_LABEL = "backgroundColorAnimation"
        private const val TEXT_COLOR_ANIMATION_LABEL = "textColorAnimation"
        private const val BORDER_COLOR_ANIMATION_LABEL = "borderColorAnimation"
    }
}
