package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.ui.style.Brush
import java.util.Collections

/**
 * View that fills a quadrilateral.
 *
 * @property fillBrush brush whose fill color is used to paint the quadrilateral.
 */
@SuppressLint("ViewConstructor")
class QuadrilateralHighlightView(
    context: Context,
    private val fillBrush: Brush?
) : View(context) {

    private val paint = Paint()

    /** Painted region. */
    private var path = Path()

    /** Quadrilateral geometry which will be painted on screen. */
    private var quadrilateral: Quadrilateral = Quadrilateral(
        topLeft = Point(x = 0f, y = 0f),
        topRight = Point(x = 0f, y = 0f),
        bottomRight = Point(x = 0f, y = 0f),
        bottomLeft = Point(x = 0f, y = 0f)
    )

    /**
     * A null brush falls back to transparent, which hasFill treats as nothing to draw.
     */
    init {
        paint.color = fillBrush?.fillColor ?: Color.TRANSPARENT
        paint.style = Paint.Style.FILL
    }

    /**
     * Configure the quadrilateral in the view.
     */
    fun setQuadrilateral(value: Quadrilateral) {
        // Corners are shifted so the bounding box starts at 0,0 and the path is drawn relative to
        // the view's own origin. For example, (10,20),(50,20),(50,60),(10,60) become
        // (0,0),(40,0),(40,40),(0,40).
        val minX = Collections.min(listOf(
            value.topLeft.x,
            value.topRight.x,
            value.bottomLeft.x,
            value.bottomRight.x
        ))

        val minY = Collections.min(listOf(
            value.topLeft.y,
            value.topRight.y,
            value.bottomLeft.y,
            value.bottomRight.y
        ))

        // offset each point relative to the min bounding box position, then create a new path wit it
        quadrilateral = Quadrilateral(
            topLeft = Point(value.topLeft.x - minX, value.topLeft.y - minY),
            topRight = Point(value.topRight.x - minX, value.topRight.y - minY),
            bottomRight = Point(value.bottomRight.x - minX, value.bottomRight.y - minY),
            bottomLeft = Point(value.bottomLeft.x - minX, value.bottomLeft.y - minY),
        )

        // Edges follow the order topLeft, topRight, bottomRight, bottomLeft, and close() adds the
        // last edge back to topLeft.
        path = Path().apply {
            moveTo(quadrilateral.topLeft.x, quadrilateral.topLeft.y)
            lineTo(quadrilateral.topRight.x, quadrilateral.topRight.y)
            lineTo(quadrilateral.bottomRight.x, quadrilateral.bottomRight.y)
            lineTo(quadrilateral.bottomLeft.x, quadrilateral.bottomLeft.y)
            close()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing is skipped when the brush is null or its fill is transparent.
        if (hasFill()) {
            canvas.drawPath(path, paint)
        }
    }

    /** Returns whether a fill will be visible. */
    fun hasFill(): Boolean {
        return fillBrush != null && fillBrush.fillColor != Color.TRANSPARENT
    }
}
