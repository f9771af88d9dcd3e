/*
 * Turns pinch, pan, double tap and tap into changes on zoomState, and draws the content with
 * zoomState's scale and offsets through a graphics layer. One pointer loop handles transforms,
 * while a second detects taps; both loops, and the draw, share zoomState. Layout size reaches
 * zoomState on each size change. Gesture updates and flings run in coroutines, and both loops
 * update parentEnabled once they finish.
 */
package com.seltaro.galbeza.tech.medialoader.compose.zoomable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.launch

/**
 * Pinch to zoom, pan while zoomed, double tap to switch scale with zoomScaleFunction, tap for
 * onClick. While the content is not zoomed the parent (a pager) keeps its scroll: parentEnabled
 * is true exactly when the scale is 1.
 */
fun Modifier.zoomable(
    zoomState: ZoomState,
    parentEnabled: MutableState<Boolean>,
    zoomScaleFunction: ZoomScaleFunction = ToggleZoomScale(2.5f),
    onClick: (() -> Unit)? = null
): Modifier = composed {
    // Coroutines launched here are tied to the composition, so pending gesture work is cancelled
    // when the modifier leaves it.
    val scope = rememberCoroutineScope()
    val touchSlop = LocalViewConfiguration.current.touchSlop
    this
        .onSizeChanged { zoomState.setLayoutSize(it.toSize()) }
        .pointerInput(zoomState) {
            // Keyed on zoomState, so this loop restarts when a different state object is passed.
            awaitEachGesture {
                // requireUnconsumed = false lets a gesture start even when the down was already
                // consumed elsewhere.
                awaitFirstDown(requireUnconsumed = false)
                // A fresh tracker per gesture, so nothing carries over from the previous touch.
                val tracker = ZoomGestureTracker(touchSlop)
                var transformed = false
                do {
                    // Reading on the Initial pass lets this loop consume moves before the Main
                    // pass, where a parent pager reacts.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    val zoom = event.calculateZoom()
                    val pan = event.calculatePan()
                    // A one-finger drag on unzoomed content is left to the parent.
                    val handled = tracker.onPointerEvent(event) &&
                        (zoomState.scale != 1f || event.changes.size > 1)
                    // For example, at scale 1, one finger is not handled but two fingers are; at
                    // scale 2.5, one finger pans.
                    if (handled) {
                        transformed = true
                        val position = event.calculateCentroid(useCurrent = true)
                        val time = event.changes.first().uptimeMillis
                        scope.launch { zoomState.applyGesture(pan, zoom, position, time) }
                        // Only moved changes are consumed, so presses and releases stay visible to
                        // the tap detector.
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                } while (event.changes.any { it.pressed })
                // Fling starts only if at least one event in this gesture was handled.
                if (transformed) scope.launch { zoomState.startFling() }
                parentEnabled.value = zoomState.scale == 1f
            }
        }
        .pointerInput(zoomState) {
            detectTapGestures(
                onDoubleTap = { position ->
                    scope.launch {
                        // The next scale is computed from the current one and applied around the
                        // tap position.
                        zoomState.changeScale(zoomScaleFunction.computeScale(zoomState.scale), position)
                        // Set after changeScale returns in the same coroutine.
                        parentEnabled.value = zoomState.scale == 1f
                    }
                },
                onTap = { onClick?.invoke() }
            )
        }
        .graphicsLayer {
            // Default transform origin is the center, so scaling happens around the middle of the
            // content.
            scaleX = zoomState.scale
            scaleY = zoomState.scale
            translationX = zoomState.offsetX
            translationY = zoomState.offsetY
        }
}
