/*
 * A FrameLayout that clips its children's drawing to a rounded rectangle filling its bounds. The
 * radius comes from the cornerRadius attribute, or a 3dp default, and is read once in init.
 * onSizeChanged rebuilds the clip path for each new size, and dispatchDraw applies it.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import core.Styleable

class RoundedLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()

    private var cornerRadius: Float = defaultCornerRadius

    init {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, Styleable.RoundedLayout)
            cornerRadius = a.getDimension(Styleable.RoundedLayout_cornerRadius, defaultCornerRadius)
            a.recycle()
        }
    }

    // Clips the children to the rounded rectangle
    override fun dispatchDraw(canvas: Canvas) {
        // The saved count lets the canvas be restored afterwards, so the clip does not affect
        // drawing outside this view.
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        bounds.set(0f, 0f, w.toFloat(), h.toFloat())
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }

    companion object {
        /**
         * Computed once, when the companion is first loaded, as a pixel value from dpToPx.
         */
        val defaultCornerRadius = 3.dpToPx().toFloat()
    }
}
