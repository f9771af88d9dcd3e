/*
 * Classifies a drag between two touch points as a click or one of four cardinal drags. Any
 * movement shorter than the system touch slop counts as a click. Otherwise the axis with the
 * larger displacement wins, and ties go to the horizontal direction.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.ViewConfiguration
import kotlin.math.abs

class SwipeDetector(touchSlop: Int) {

    /**
     * The slop is squared once here so each call can compare squared lengths without a square
     * root.
     */
    private val touchSlopSquared: Int = touchSlop * touchSlop

    constructor(context: Context) : this(
        ViewConfiguration.get(context).scaledTouchSlop
    )

    fun classifySwipe(start: TouchPoint, end: TouchPoint): GestureType {
        // The magnitude squared of the drag vector.
        val deltaX = end.x - start.x
        val deltaY = end.y - start.y
        val magnitudeSquared = deltaX * deltaX + deltaY * deltaY

        // With a slop of 8 (64 squared), a drag of (3, 4) gives 25 and counts as a click.
        if (magnitudeSquared < touchSlopSquared) {
            return GestureType.CLICK
        }

        val deltaX2 = end.x - start.x
        val deltaY2 = end.y - start.y
        val dragXDistance = abs(deltaX2)
        val dragYDistance = abs(deltaY2)

        // Determine the cardinal direction of the swipe gesture:
        return when {
            // This branch handles deltaX and deltaY both zero or positive. A drag of (30, 30) is a
            // tie and gives DRAG_RIGHT.
            deltaX2 >= 0 && deltaY2 >= 0 -> {
                // Right/down drags.
                if (dragXDistance >= dragYDistance) {
                    GestureType.DRAG_RIGHT
                } else {
                    GestureType.DRAG_DOWN
                }
            }
            deltaX2 >= 0 -> {
                // Right/up drags.
                if (dragXDistance >= dragYDistance) {
                    GestureType.DRAG_RIGHT
                } else {
                    GestureType.DRAG_UP
                }
            }
            // Here deltaX is negative. A drag of (-20, 30) reaches this branch, and because 20 <
            // 30 it gives DRAG_DOWN.
            deltaY2 >= 0 -> {
                // Left/down drags.
                if (dragXDistance >= dragYDistance) {
                    GestureType.DRAG_LEFT
                } else {
                    GestureType.DRAG_DOWN
                }
            }
            else -> {
                // Left/up drags.
                if (dragXDistance >= dragYDistance) {
                    GestureType.DRAG_LEFT
                } else {
                    GestureType.DRAG_UP
                }
            }
        }
    }
}
