package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.seltaro.galbeza.tech.core.extensions.dpToPx

/**
 * A turning arc that shows an action in progress (ProgressButtonLayout lays it over its button).
 * The bar's width and colour are set by its owner.
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private var startAngle = 0f

    fun setBarWidth(width: Int) {
        paint.strokeWidth = width.toFloat()
        invalidate()
    }

    fun setBarColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 32.dpToPx()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        canvas.drawArc(inset, inset, width - inset, height - inset, startAngle, 270f, false, paint)
        // Turns a step each frame while shown.
        if (isShown) {
            startAngle = (startAngle + 6f) % 360f
            postInvalidateOnAnimation()
        }
    }
}
