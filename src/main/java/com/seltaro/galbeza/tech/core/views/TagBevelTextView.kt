/*
 * A text view that paints its background as a single-colour shape with a bevelled bottom-right
 * corner. A colour background, read from the layout attributes or passed to setBackground or
 * setBackgroundColor, becomes the fill colour, and the view's real background is made transparent.
 * Other drawables are used as an ordinary background. The end padding is widened by the bevel
 * width so text stays clear of the slanted edge.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.seltaro.galbeza.tech.core.extensions.dpToPxNumber

class TagBevelTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    companion object

    private var fillColor: Int = Color.TRANSPARENT

    private val fillPaint = Paint().apply {
        color = fillColor
        style = Paint.Style.FILL
    }

    private var bevelWidth: Int
    private val bevelPath = Path()

    init {
        val auxBackgroundAttr = intArrayOf(
            android.R.attr.background
        )
        val typedArray = context.obtainStyledAttributes(attrs, auxBackgroundAttr)
        // Only a plain colour background is taken as fill colour
        val backgroundValue = typedArray.peekValue(0)
        // Only values typed as a colour int are taken. A drawable reference leaves the fill
        // transparent.
        if (backgroundValue != null &&
            backgroundValue.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
        ) {
            fillColor = backgroundValue.data
        }
        typedArray.recycle()

        // The bevel is 12 dp wide and is added to the existing end padding.
        bevelWidth = 12f.dpToPxNumber()
        setPadding(
            paddingLeft,
            paddingTop,
            paddingEnd + bevelWidth,
            paddingBottom
        )
    }

    override fun onDraw(canvas: Canvas) {
        fillPaint.color = fillColor
        bevelPath.reset()
        // The path runs along the full top edge, down the right edge to 40% of the height, then
        // diagonally to bevelWidth short of the right edge at the bottom. For example, a 100x40 px
        // view with a 30 px bevel goes from (100,16) to (70,40).
        bevelPath.moveTo(0f, 0f)
        bevelPath.lineTo(width.toFloat(), 0f)
        bevelPath.lineTo(width.toFloat(), (height * 0.4).toFloat())
        bevelPath.lineTo(width - bevelWidth.toFloat(), height.toFloat())
        bevelPath.lineTo(0f, height.toFloat())
        canvas.drawPath(bevelPath, fillPaint)

        // The shape is filled first, so the text draws on top of it.
        super.onDraw(canvas)
    }

    override fun setBackground(background: Drawable?) {
        // A ColorDrawable is taken as the fill colour and replaced by a transparent one, so only
        // the bevel shape shows.
        if (background is ColorDrawable) {
            this.fillColor = background.color
            super.setBackground(ColorDrawable(Color.TRANSPARENT))
        } else {
            super.setBackground(background)
        }
    }

    override fun setBackgroundColor(color: Int) {
        // The view's own background goes transparent, and the colour is used only to fill the
        // bevel path.
        super.setBackgroundColor(Color.TRANSPARENT)
        this.fillColor = color
    }
}
