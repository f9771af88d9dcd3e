/*
 * Wraps composable content in animations: a one-shot full turn, three show/hide transitions and a
 * press-to-shrink effect. Each wrapper reads a Boolean MutableState the caller owns and reacts
 * when its value changes. For the turn, each animation frame is copied into a separate float state
 * that the rotate modifier reads. bounceClick keeps its own pressed or idle state, and both the
 * pointer handler and the scale animation follow it.
 */
package com.garleno.designsystem.cma.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun RotationAnimated(
    modifier: Modifier = Modifier,
    animate: MutableState<Boolean> = mutableStateOf(value = false),
    content: @Composable () -> Unit
) {
    // Holds the angle that the rotate modifier draws. Each animation frame writes here, so the Box
    // redraws at the new angle.
    val currentRotation = remember { mutableStateOf(value = 0f) }

    // Starts the Animatable from the stored angle, which is 0 on first composition.
    val rotation = remember { Animatable(currentRotation.getRotation()) }
    // Keyed on the Boolean value of the flag, so a turn starts each time the flag becomes true.
    LaunchedEffect(rotation, animate.value) {
        // A false flag starts nothing. The last angle stays at 360, which looks the same as 0.
        if (!animate.value) return@LaunchedEffect
        // When the key changes, LaunchedEffect cancels any running turn. Snapping to 0 makes every
        // new turn cover the full 0 to 360 in 500 ms. For example, a turn stopped at 200° restarts
        // from 0, not from 200.
        rotation.snapTo(targetValue = 0f)
        rotation.animateTo(
            targetValue = 360f,
            animationSpec = tween(
                durationMillis = 500,
                easing = FastOutSlowInEasing
            )
        ) {
            // Runs once per frame with the current animated value.
            currentRotation.setRotation(rotation = value)
        }
    }
    Box(modifier = modifier.rotate(degrees = currentRotation.getRotation())) {
        content()
    }
}

private fun MutableState<Float>.getRotation(): Float = value

private fun MutableState<Float>.setRotation(rotation: Float) {
    value = rotation
}

@Composable
fun ScaleOutAnimated(
    modifier: Modifier = Modifier,
    isGone: MutableState<Boolean> = mutableStateOf(value = false),
    content: @Composable () -> Unit,
) {
    // Visibility is the inverse of isGone. Content grows out from its centre on enter and shrinks
    // back into it on exit.
    AnimatedVisibility(
        visible = !isGone.value,
        modifier = modifier,
        enter = scaleIn() + expandIn(expandFrom = Alignment.Center),
        exit = scaleOut() + shrinkOut(shrinkTowards = Alignment.Center)
    ) {
        content()
    }
}

@Composable
fun SlideInAnimated(
    modifier: Modifier = Modifier,
    isVisible: MutableState<Boolean> = mutableStateOf(value = false),
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    // The offset lambda ignores the full width it is given and always returns minus 20 dp in
    // pixels. Content therefore slides in from 20 dp to the left. At density 2 the offset is -40
    // px. The lambda is rebuilt only when density changes.
    val slideOffset = remember(density) { { _: Int -> -with(density) { SpacingScale.dp20.roundToPx() } } }
    AnimatedVisibility(
        visible = isVisible.value,
        modifier = modifier,
        enter =
        slideInHorizontally(
            initialOffsetX = slideOffset,
            animationSpec = tween(durationMillis = 1000, easing = FastOutSlowInEasing)
        ) + expandIn(expandFrom = Alignment.Center) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutHorizontally() + shrinkOut() + fadeOut(targetAlpha = 0.0f)
    ) {
        content()
    }
}

@Composable
fun SlideOutAnimated(
    modifier: Modifier = Modifier,
    isGone: MutableState<Boolean> = mutableStateOf(value = false),
    content: @Composable () -> Unit,
) {
    val density = LocalDensity.current
    val slideOffset = remember(density) { { _: Int -> -with(density) { SpacingScale.dp20.roundToPx() } } }
    // Same transitions as SlideInAnimated, but shown while isGone is false, and the slide uses the
    // tween's default easing.
    AnimatedVisibility(
        visible = !isGone.value,
        modifier = modifier,
        enter = slideInHorizontally(
            initialOffsetX = slideOffset,
            animationSpec = tween(durationMillis = 1000)
        ) + expandIn(expandFrom = Alignment.Center) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutHorizontally() + shrinkOut() + fadeOut(targetAlpha = 0.0f)
    ) {
        content()
    }
}

/**
 * composed gives each modified element its own pressed state and interaction source.
 */
fun Modifier.bounceClick() = composed {
    var buttonState by remember { mutableStateOf(ButtonState.Idle) }
    // Targets 0.95 while pressed and 1 when idle, using the default animation spec.
    val scale by animateFloatAsState(if (buttonState == ButtonState.Pressed) 0.95f else 1f)
    val interactionSource = remember { MutableInteractionSource() }

    // graphicsLayer scales only the drawing, so the layout size stays the same while pressed.
    this
        .graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
        .clickable(interactionSource = interactionSource, indication = null, onClick = {})
        .pointerInput(buttonState) {
            // Toggles between pressed and idle: waits for the release while pressed, for a press otherwise
            awaitPointerEventScope {
                // pointerInput is keyed on buttonState, so the block restarts after each change
                // and waits for only one event per run.
                buttonState = if (buttonState == ButtonState.Pressed) {
                    waitForUpOrCancellation()
                    ButtonState.Idle
                } else {
                    // Passing false lets a down event already consumed by clickable still count as
                    // a press.
                    awaitFirstDown(false)
                    ButtonState.Pressed
                }
            }
        }
}
