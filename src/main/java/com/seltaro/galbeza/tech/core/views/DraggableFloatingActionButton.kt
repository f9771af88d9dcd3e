/*
 * Turns a floating action button into one the user can drag inside its parent, while a short tap
 * still counts as a click. The view is its own touch listener. A press records the finger's raw
 * screen position and the offset to the view's x and y. Each move places the view at the finger
 * position plus that offset, clamped to the parent's size less the margins, and a release chooses
 * between click and drag. The four fields carry state from the press to the later events of the
 * same gesture.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableFloatingActionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FloatingActionButton(context, attrs, defStyleAttr), View.OnTouchListener {


    private var offsetX = 0f;
    private var offsetY = 0f;
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
                // Example: view.x 250 and a press at rawX 300 give an offsetX of -50, so a move to
                // rawX 400 puts the view at x 350.
                offsetX = view.x - downRawX
                offsetY = view.y - downRawY
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                val newX = motionEvent.rawX + offsetX
                val newX2 = max(params.leftMargin.toFloat(), newX)
                // Keeps the right edge inside the parent. Example: a parent 1080 wide, a view 160
                // wide and a right margin of 16 allow x up to 904.
                val newX3 =
                    min((parentWidth - viewWidth - params.rightMargin).toFloat(), newX2)
                val newY = motionEvent.rawY + offsetY
                val newY2 = max(params.topMargin.toFloat(), newY)
                val newY3 =
                    min((parentHeight - viewHeight - params.bottomMargin).toFloat(), newY2)
                // A zero-duration animation moves the view at once, so it follows the finger
                // without lag.
                view.animate()
                    .x(newX3)
                    .y(newY3)
                    .setDuration(0)
                    .start()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val upRawX = motionEvent.rawX
                val upRawY = motionEvent.rawY

                val deltaX = upRawX - downRawX
                val deltaY = upRawY - downRawY

                // A release close to the press point counts as a click
                return if (abs(deltaX) < 10 && abs(deltaY) < 10) {
                    this.performClick()
                } else {
                    true
                }
            }

            else -> return super.onTouchEvent(motionEvent)
        }
    }

    companion object
}
