/*
 * A square, clickable shutter button: a centred image with a pulse animation that can be started
 * and stopped. Touch input goes to a TouchStateTracker. In FLOATING mode the tracker is set as the
 * touch listener only while the button is attached to a window. In either mode, callers can also
 * pass events in through onTouch. Instances are built only through ShutterButtonFactory.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * This class represents a Shutter Button view that can be added to a view tree.
 */
@SuppressLint("ViewConstructor")
class ShutterButton private constructor(
    context: Context,
    size: Int,
    shutterAnimationDuration: Int,
    private val mode: ShutterButtonFactory.ButtonMode
) : FrameLayout(context) {

    private val touchTracker = TouchStateTracker()
    /**
     * Both sides come from the same size, so the button and its image are square.
     */
    private var width: Int = pxFromDp(size)
    private var height: Int = pxFromDp(size)

    private val shutterAnimator: PulseView
    private val imageView: ImageView

    init {
        isClickable = true
        isFocusable = true
        contentDescription = resources.getString(R.string.button_shutter_contentDescription)

        // The pulse is sized to the full button in pixels.
        shutterAnimator = PulseView.PulseViewFactory.create(this, width, height)
        imageView = createImageView()

        attachTouchListener()
    }

    override fun setEnabled(value: Boolean) {
        super.setEnabled(value)

        isClickable = value
        isFocusable = value

        // When disabled, the image drops to half opacity and the button stops taking clicks and
        // focus.
        imageView.alpha = if (value) 1f else 0.5f
    }

    /**
     * In FIXED mode no touch listener is attached, so this is the only way events reach the
     * tracker.
     */
    fun onTouch(motionEvent: TouchEvent) {
        touchTracker.onTouch(motionEvent)
    }

    fun setAnimating(start: Boolean) {
        if (start) {
            shutterAnimator.start()
        } else {
            shutterAnimator.stop()
        }
    }

    fun setShown(show: Boolean) {
        // INVISIBLE keeps the button's layout space while it is hidden.
        visibility = if (show) VISIBLE else INVISIBLE
    }

    private fun createImageView(): ImageView =
        ImageView(context).apply {
            setImageResource(R.drawable.button_shutter)
            adjustViewBounds = true

            // The explicit label is needed: inside apply, a bare height would resolve to the
            // ImageView's own height.
            LayoutParams(this@ShutterButton.height, this@ShutterButton.height).also { layoutParams ->
                layoutParams.gravity = Gravity.CENTER
                addView(this, layoutParams)
            }
        }

    private fun attachTouchListener() {
        // The listener follows the attach lifecycle, so the touch listener is removed on detach
        // and set again on reattach.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View?) {
                if (mode == ShutterButtonFactory.ButtonMode.FLOATING) {
                    view?.setOnTouchListener(touchTracker)
                }
            }

            override fun onViewDetachedFromWindow(view: View?) {
                if (mode == ShutterButtonFactory.ButtonMode.FLOATING) {
                    view?.setOnTouchListener(null)
                }
            }
        })
    }

    object ShutterButtonFactory {
        /**
         * The factory takes the duration before the size and passes them to the constructor in the
         * opposite order.
         */
        fun create(
            context: Context,
            shutterAnimationDuration: Int,
            size: Int,
            mode: ButtonMode
        ) = ShutterButton(context, size, shutterAnimationDuration, mode)

        enum class ButtonMode {
            FIXED,
            FLOATING,
        }
    }
}
