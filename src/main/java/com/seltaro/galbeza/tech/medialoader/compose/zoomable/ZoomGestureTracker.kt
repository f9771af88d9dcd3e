/*
 * Decides whether a multi-pointer gesture has moved far enough to count as a zoom or a pan. It
 * folds each event's zoom and pan into running totals and compares them with a pixel threshold.
 * Nothing resets the totals or the lock.
 */
package com.seltaro.galbeza.tech.medialoader.compose.zoomable

import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.abs

internal class ZoomGestureTracker(
    private val threshold: Float
) {
    private var locked = false
    private var accumulatedScale = 1f
    private var accumulatedOffset = Offset.Zero

    // Returns true once the accumulated zoom or pan exceeds the threshold; stays true afterwards
    fun onPointerEvent(event: PointerEvent): Boolean {
        if (locked) return true

        accumulatedScale *= event.calculateZoom()
        accumulatedOffset += event.calculatePan()

        // Turns relative zoom into pixels: a total scale of 1.1 with a 200 px centroid size gives
        // 0.1 × 200 = 20 px, which locks when threshold is below 20.
        val zoomMotion = abs(1 - accumulatedScale) * event.calculateCentroidSize(useCurrent = false)

        locked = zoomMotion > threshold || accumulatedOffset.getDistance() > threshold

        return locked
    }
}
