/*
 * A draggable floating button built in code as a 60dp round card holding an add icon, with a
 * hidden badge attached. The layout intercepts every touch, and its own listener drives the
 * gesture. A press stores the raw position and offset, and moves place the layout clamped within
 * its parent's bounds less the margins. A release near the press point performs a click. Each move
 * also records the clamped position in the companion's lastX and lastY.
 */
package com.seltaro.galbeza.tech.core.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import core.Colors
import core.Drawables

@SuppressLint("UnsafeOptInUsageError")
class MovableFloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    companion object {
        /**
         * Companion fields are shared by every instance, so they hold the position of whichever
         * button moved last. They start at 0 and change only on ACTION_MOVE.
         */
        var lastX: Float = 0.0f
        var lastY: Float = 0.0f
    }

    private var offsetX = 0f;
    private var offsetY = 0f;
    private var downRawX: Float = 0f
    private var downRawY: Float = 0f

    private var buttonWidth = dpToPx(60)
    private var buttonHeight = dpToPx(60)

    val badge: BadgeDrawable

    init {
        val imageButton = CardView(context).apply {
            layoutParams = FrameLayout.LayoutParams(buttonWidth, buttonHeight)
            // Half of the 60dp side, which makes the card round.
            radius = dpToPx(30).toFloat()
        }

        val image = ImageView(context).apply {
            setImageResource(Drawables.ic_add)
        }
        imageButton.addView(image)
        this.addView(imageButton)


        val drawable = BadgeDrawable.create(context).apply {
            backgroundColor = ContextCompat.getColor(context, Colors.alert_error)
            horizontalOffset = dpToPx(8)
            verticalOffset = dpToPx(8)
            badgeGravity = BadgeDrawable.TOP_START
            // Starts hidden. Callers reach it through badge to change it and make it visible.
            isVisible = false
        }
        // The badge is anchored to the card, with this layout as the FrameLayout that holds it.
        BadgeUtils.attachBadgeDrawable(drawable, imageButton, this)

        badge = drawable

        this.setOnTouchListener(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes every touch to this layout's own listener, so the card and image
        // never handle touches themselves.
        return true
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The listener is set on this layout, so view is the layout itself and its margins come
        // from the layout params its parent gave it.
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = motionEvent.rawX
                downRawY = motionEvent.rawY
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
                val newX3 =
                    min((parentWidth - viewWidth - params.rightMargin).toFloat(), newX2)
                val newY = motionEvent.rawY + offsetY
                val newY2 = max(params.topMargin.toFloat(), newY)
                val newY3 =
                    min((parentHeight - viewHeight - params.bottomMargin).toFloat(), newY2)
                view.animate()
                    .x(newX3)
                    .y(newY3)
                    .setDuration(0)
                    .start()
                lastX = newX3
                lastY = newY3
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
}
