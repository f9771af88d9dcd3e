/*
 * Lets the scan button be dragged vertically inside its parent, with the state manager supplying
 * and storing the button's coordinates. Quick touches are reported to the tap listener as
 * gestures. Above a drag limit, taken from the parent height or the visible mini preview, movement
 * is damped and the button bounces back on release. updateVerticalPosition and
 * clampVerticalPosition let other code set or clamp the stored height.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.animation.BounceInterpolator
import com.belritra.datacapture.barcode.GestureType
import com.belritra.datacapture.barcode.SwipeDetector
import com.belritra.datacapture.barcode.TouchPoint
import com.belritra.datacapture.barcode.ViewDimens
import com.belritra.datacapture.barcode.internal.module.spark.data.SparkScanStateManager
import com.belritra.datacapture.barcode.internal.module.spark.ui.minipreview.SparkScanViewMiniPreview
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import kotlin.math.max

internal class SparkScanViewScanButtonTouchListener(
    context: Context,
    private val stateManager: SparkScanStateManager,
    private val viewSettings: SparkScanViewSettings
) : View.OnTouchListener {
    /**
     * Difference between the view position and the raw touch point, taken on ACTION_DOWN so the
     * button follows the finger without jumping to it.
     */
    private var dragOffsetX = 0f
    private var dragOffsetY = 0f

    private var dragTargetView: View? = null

    private var touchDownTime = 0L

    private var tapEventFactory = SwipeDetector(context)

    private var tapListener: (GestureType) -> Unit = NoOpTapListener

    /**
     * Raw Y where the finger first went above the drag limit; -1 means not yet, and it is reset on
     * ACTION_UP.
     */
    private var dragStartY = -1f
    /**
     * Button position at touch down; its x is reused on every move, so dragging only changes the
     * height.
     */
    private val restPosition = TouchPoint(0f, 0f)
    private val currentPosition = TouchPoint(stateManager.getScanButtonX(), stateManager.getScanButtonY())

    private var miniPreviewView: SparkScanViewMiniPreview? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // When a drag target is set, it moves instead of the view that received the touch.
        val view = dragTargetView ?: v
        val parentView = view.parent as View
        val dragYMax = computeDragLimit(parentView)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                // get the touch location and store it
                dragOffsetX = view.x - event.rawX
                dragOffsetY = view.y - event.rawY
                restPosition.x = event.rawX + dragOffsetX
                restPosition.y = event.rawY + dragOffsetY
            }
            MotionEvent.ACTION_MOVE -> {
                // move button to new position
                val viewHeight = view.height.toFloat()
                val screenLowerY = parentView.height - viewHeight
                val currentDragYMax = computeDragLimit(parentView)

                val destinationX = event.rawX + dragOffsetX
                val destinationY = event.rawY + dragOffsetY

                currentPosition.x =
                    when {
                        destinationX < 0f -> 0f
                        // Keeps the button inside the parent horizontally: with parent width 1080
                        // and button width 200, any x of 880 or more becomes 880.
                        destinationX + view.width >= parentView.width -> (parentView.width - view.width.toFloat())
                        else -> destinationX
                    }

                currentPosition.y =
                    when {
                        // Above the limit the position is damped. With a limit of 900, minDragY is
                        // 600, and a finger at half of dragStartY gives 900 - 300 * 0.5 = 750.
                        destinationY < currentDragYMax -> when {
                            currentDragYMax > 0 -> {
                                if (dragStartY < 0) {
                                    dragStartY = event.rawY
                                }
                                val minDragY = currentDragYMax - currentDragYMax / 3
                                currentDragYMax - (currentDragYMax - minDragY) * (1 - event.rawY / dragStartY)
                            }
                            else -> currentDragYMax
                        }
                        destinationY >= screenLowerY -> screenLowerY
                        else -> destinationY
                    }

                view.animate()
                    .x(restPosition.x)
                    .y(currentPosition.y)
                    .setDuration(0)
                    .start()
            }

            MotionEvent.ACTION_UP -> {
                val currentTime = System.currentTimeMillis()
                // Only touches shorter than 200 ms reach the tap listener, as the gesture the
                // swipe detector derives from the rest and current positions.
                if (currentTime - touchDownTime < TAP_THRESHOLD_MS) {
                    tapListener.invoke(tapEventFactory.classifySwipe(restPosition, currentPosition))
                }

                stateManager.setScanButtonX(event.rawX + dragOffsetX)
                // The stored Y is never above the drag limit, so a release above it saves the
                // limit itself.
                stateManager.setScanButtonY(currentPosition.y.coerceAtLeast(dragYMax))
                dragStartY = -1f

                // After a release above the limit, the button bounces back to the stored Y over
                // 600 ms.
                if (currentPosition.y < dragYMax) {
                    view.animate()
                        .x(restPosition.x)
                        .y(stateManager.getScanButtonY())
                        .setDuration(600)
                        .setInterpolator(BounceInterpolator())
                        .start()
                }
            }
        }
        return true
    }

    fun setDragTargetView(view: View?) {
        dragTargetView = view
    }

    fun updateVerticalPosition(verticalPosition: Float) {
        stateManager.setScanButtonY(verticalPosition)
        currentPosition.y = verticalPosition
    }

    fun setTapListener(listener: (GestureType) -> Unit) {
        tapListener = listener
    }

    fun setMiniPreview(miniPreview: SparkScanViewMiniPreview?) {
        miniPreviewView = miniPreview
    }

    fun getVerticalPosition(): Float {
        return stateManager.getScanButtonY()
    }

    /**
     * @param parent Pass View to use as a drag limit or null to use mini preview view
     */
    private fun computeDragLimit(parent: View?): Float {
        val miniPreview = miniPreviewView
        // Cases are checked in order. If the state manager says dragging is unlimited, the limit
        // is 0. If limits aren't ignored and a parent is given, it is half the parent height, for
        // example 800 for a height of 1600. Otherwise it is the bottom of the visible mini preview
        // plus the icon inset, or else 0.
        return when {
            !stateManager.isDragLimited() -> 0f
            !viewSettings.ignoreDragLimits && parent != null -> (parent.height / 2).toFloat()
            miniPreview != null && miniPreview.visibility == View.VISIBLE -> miniPreview.y + miniPreview.height + ViewDimens.getIconInset()
            else -> 0f
        }
    }

    fun clampVerticalPosition(): Float {
        // Passing null skips the parent rule, so only a visible mini preview can raise the limit
        // here.
        val dragLimit = computeDragLimit(null)

        val newPosition = max(dragLimit, stateManager.getScanButtonY())
        updateVerticalPosition(newPosition)

        return newPosition
    }

    private object NoOpTapListener : (GestureType) -> Unit {

        override fun invoke(gestureType: GestureType) {
        }

    }

    companion object {
        private const val TAP_THRESHOLD_MS = 200
    }
}
