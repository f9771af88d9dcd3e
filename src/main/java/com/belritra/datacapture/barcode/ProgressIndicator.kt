/*
 * A fixed-size play/pause button whose foreground drawable sets its size and whose pulse animation
 * can be started and stopped. The pulse is created once in the constructor. Every Animatable call
 * is passed on to it.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class ProgressIndicator : FrameLayout, Animatable {

    companion object {
        /**
         * Computed on first access, so the dp conversion happens only when the first indicator is
         * built.
         */
        private val defaultWidth: Int by lazy {
            pxFromDp(140)
        }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) :
            super(context, attributeSet, i) {
        foreground =
            context.getDrawable(R.drawable.sc_button_shutter_play_pause)

        clipChildren = false

        // The pulse gets the 140dp default width and the foreground's intrinsic width.
        drawable =
            PulseView.PulseViewFactory.create(
                this,
                defaultWidth,
                foreground.intrinsicWidth
            )
    }

    private val drawable: PulseView

    override fun isRunning(): Boolean = drawable.isRunning()

    /**
     * Ignores the parent's specs and forces the size to exactly the foreground drawable's
     * intrinsic size.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(
                foreground.intrinsicWidth,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                foreground.intrinsicHeight,
                View.MeasureSpec.EXACTLY
            )
        )
    }

    override fun start() {
        drawable.start()
    }

    override fun stop() {
        drawable.stop()
    }

}
