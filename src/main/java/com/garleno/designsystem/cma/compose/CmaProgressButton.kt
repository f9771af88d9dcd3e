/*
 * Draws a fixed medium-height button whose content depends on a CmaButtonState: a spinner for
 * Empty, an icon and label for Normal, and for Progress the same icon and label over a linear bar
 * that fills over the state's duration. Only a Normal state with enabled set lets the button be
 * clicked. The Progress branch reads a private timer composable, which records elapsed time once
 * per step and animates between those updates. The branch calls onAnimationEnd once the animated
 * value reaches the duration.
 */
package com.garleno.designsystem.cma.compose

import android.os.SystemClock
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButtonSize
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.buttonFontSize
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Mozaic ProgressButton.
 */
@Composable
fun CmaProgressButton(
    modifier: Modifier = Modifier,
    color: Color = ColorPalettes.neutralPalette.shade900,
    progressColor: Color = ColorPalettes.neutralPalette.shade400,
    backgroundColor: Color = ColorPalettes.neutralPalette.shade100,
    status: CmaButtonState,
    onClick: () -> Unit = {},
    onAnimationEnd: () -> Unit = {},
) {
    // One size drives both the button height and the label font size.
    val size = MozaicButtonSize.MEDIUM
    // The button's own content padding is cleared so the Progress bar can fill the whole button;
    // the Normal and Progress rows add ButtonDefaults.ContentPadding back themselves.
    Button(
        onClick = onClick,
        modifier = modifier
            .height(size.height),
        enabled = status is CmaButtonState.Normal && status.enabled,
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        contentPadding = PaddingValues()
    ) {
        when (status) {
            CmaButtonState.Empty ->
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(SpacingScale.progressIndicatorSize),
                    color = color
                )

            is CmaButtonState.Normal ->
                Row(
                    modifier = Modifier
                        .padding(ButtonDefaults.ContentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = status.iconPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = SpacingScale.iconSpacing),
                        tint = color
                    )
                    Text(
                        text = status.label,
                        color = color,
                        fontSize = buttonFontSize(size),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }

            is CmaButtonState.Progress -> {
                // The timer is remembered only while the Progress branch is composed, so switching
                // to another state and back starts it again from zero.
                val timePassed = rememberTimerState(status.durationInMillis)

                // The animated value ends exactly on its target, so this equality holds once the
                // bar is full; the Unit-keyed effect then runs onAnimationEnd once for as long as
                // the branch stays in that condition.
                if (timePassed.value == status.durationInMillis) {
                    LaunchedEffect(Unit) { onAnimationEnd() }
                }

                Box {
                    // Progress is the fraction of the duration shown; for example 1500 of 3000 ms
                    // gives 0.5.
                    LinearProgressIndicator(
                        progress = timePassed.value / status.durationInMillis,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(size.height),
                        color = progressColor,
                        trackColor = backgroundColor
                    )
                    // Centered in the Box, the icon and label are drawn on top of the bar.
                    Row(
                        modifier = Modifier
                            .padding(ButtonDefaults.ContentPadding)
                            .align(Alignment.Center),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = status.iconPainter,
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = SpacingScale.iconSpacing),
                            tint = color
                        )
                        Text(
                            text = status.label,
                            color = color,
                            fontSize = buttonFontSize(size),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Timer to manage ProgressButton states and animations.
 */
@Composable
private fun rememberTimerState(targetMillis: Float, step: Int = 1000): State<Float> {
    // Holds the raw elapsed time set by each update; it rises with every update unless a smaller
    // target caps it.
    val timePassed = remember { mutableStateOf(0f) }
    // Each raw update is tweened linearly over one step. With step 1000 and target 3000, the raw
    // value jumps to about 1000, 2000 and 3000 at one-second updates while the bar slides between
    // them. The bar finishes about one step after the raw value reaches 3000.
    val timePassedAnimated = animateFloatAsState(
        targetValue = timePassed.value,
        animationSpec = tween(durationMillis = step, delayMillis = 0, easing = LinearEasing)
    )

    // Keyed on the target and step, so a new duration restarts the timer offset by the value
    // already reached; that value is kept, because timePassed is not reset.
    LaunchedEffect(targetMillis, step) {
        // Capping first means a shorter new target skips the loop and leaves the value at that
        // target.
        timePassed.value = timePassed.value.coerceAtMost(targetMillis)
        val startTime = SystemClock.uptimeMillis() - timePassed.value.toLong()

        while (isActive && timePassed.value < targetMillis) {
            // Elapsed time comes from uptime rather than from counting updates, so a late update
            // does not make the bar fall behind; a negative difference is clamped to zero.
            val elapsedTime = (SystemClock.uptimeMillis() - startTime).coerceAtLeast(0)
            // Capping at the target ends the loop after the update that reaches it and lets the
            // button's equality check match.
            timePassed.value = elapsedTime.toFloat().coerceAtMost(targetMillis)
            delay(step.toLong())
        }
    }

    // Callers get the smoothed state, not the raw per-step values.
    return timePassedAnimated
}

@Composable
@Preview(showBackground = true)
private fun CmaProgressButtonPreview() {
    LMTheme {
    }
}
