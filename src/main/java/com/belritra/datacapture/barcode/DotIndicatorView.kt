/*
 * Draws a circular dot indicator. When inactive it is a white disk holding a smaller ring-colored
 * disk; when active it is a single smaller circle in the active color. An oval outline makes the
 * elevation shadow follow the drawn shape. A PulseView child built in init supplies the animation,
 * and the Animatable methods delegate to it. All sizes come from one DotDimensions instance shared
 * through the companion object, and the setters redraw only when the paint they change is on
 * screen.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.roundToInt

internal class DotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Animatable {

    /**
     * Declared before init because init reads ringColor from this paint to seed the pulse
     * gradient; if moved below init, the paint would still be null there.
     */
    private val ringPaint: Paint = Paint().apply {
        color = resources.getColor(
            R.color.barcode_find_dot_default,
            context.theme
        )
        style = Paint.Style.FILL
    }
    private val backgroundPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val activePaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val spinner: PulseView

    /**
     * Selects the branch draw takes and whether the outline provider insets the oval.
     */
    private var active: Boolean = false

    init {
        isClickable = true
        isFocusable = true
        elevation = dimensions.elevation
        clipChildren = false
        // The pulse gets a 60dp size and a gradient derived from the current ring color.
        spinner = PulseView.PulseViewFactory.create(
            this,
            dimensions.size,
            0,
            dimensions.createGradientColors(ringColor)
        )
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Clip the view outline so that it matches what is being drawn, in particular during the
        // active state.
        outlineProvider = OvalOutlineProvider(w, h)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Make the view square so that the outline provider creates a circle
        val minSpec = MeasureSpec.makeMeasureSpec(dimensions.minimumSize, MeasureSpec.EXACTLY)
        // Both specs are EXACTLY dotDiameter, so the parent's constraints are ignored; with a 16dp
        // radius the view is 32dp square.
        super.onMeasure(minSpec, minSpec)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // Inactive draws a white disk of dotRadius, then a ring-colored disk inset by ringWidth,
        // so 16dp and 5dp give an 11dp colored core in a 5dp white band. Active draws one 9dp
        // circle, all centered at the view's center.
        if (active) {
            canvas.drawCircle(
                dimensions.dotRadius,
                dimensions.dotRadius,
                dimensions.activeRadius,
                activePaint
            )
        } else {
            canvas.drawCircle(
                dimensions.dotRadius,
                dimensions.dotRadius,
                dimensions.dotRadius,
                backgroundPaint
            )
            canvas.drawCircle(
                dimensions.dotRadius,
                dimensions.dotRadius,
                dimensions.dotRadius - dimensions.ringWidth,
                ringPaint
            )
        }
    }

    override fun getMinimumWidth(): Int = dimensions.minimumSize

    override fun getMinimumHeight(): Int = dimensions.minimumSize

    override fun start() {
        spinner.start()
    }

    override fun stop() {
        spinner.stop()
    }

    override fun isRunning(): Boolean = spinner.isRunning

    fun setActiveColor(color: Int) {
        // Equal colors are skipped to avoid a redraw, and activePaint is only used by the active
        // branch of draw, hence the check on active.
        if (color != activePaint.color) {
            activePaint.color = color
            // Only redraw if the active dot is currently drawn.
            if (active) {
                runOnMainThread {
                    invalidate()
                }
            }
        }
    }

    fun setRingColor(color: Int) {
        if (color != ringPaint.color) {
            ringPaint.color = color
            // The pulse gradient is rebuilt so the animation keeps matching the ring color.
            spinner.setGradientColors(dimensions.createGradientColors(color))
            // Only redraw if the ring is currently drawn.
            if (!active) {
                runOnMainThread {
                    invalidate()
                }
            }
        }
    }

    @get:ColorInt
    val ringColor: Int
        get() = ringPaint.color

    fun setActive(isActive: Boolean) {
        if (isActive != active) {
            // The outline is refreshed too because OvalOutlineProvider insets it only while
            // active; otherwise the shadow keeps its previous size.
            active = isActive
            runOnMainThread {
                invalidate()
                invalidateOutline()
            }
        }
    }

    fun isActive() = active

    private inner class OvalOutlineProvider(
        private val width: Int,
        private val height: Int
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // While active the oval shrinks to the active circle: offset is 16dp - 9dp = 7dp,
            // truncated to whole pixels, so a 32dp view gets an oval from 7dp to 25dp, an 18dp
            // diameter.
            val offset = if (isActive()) {
                (dimensions.dotRadius - dimensions.activeRadius).toInt()
            } else {
                0
            }
            outline.setOval(offset, offset, width - offset, height - offset)
        }
    }

    /**
     * Fixed pixel sizes, each converted from dp once on first access and then cached by lazy.
     */
    private class DotDimensions {
        val dotRadius by lazy {
            pxFromDp(16f)
        }

        val dotDiameter by lazy {
            (dotRadius * 2).roundToInt()
        }

        val activeRadius by lazy {
            pxFromDp(9f)
        }

        val ringWidth by lazy {
            pxFromDp(5f)
        }

        val elevation by lazy {
            pxFromDp(4f)
        }

        val size by lazy {
            pxFromDp(60).toInt()
        }

        val minimumSize: Int
            get() = dotDiameter

        @Suppress("MagicNumber")
        fun createGradientColors(@ColorInt color: Int): IntArray {
            val transparentColor = color.withAlpha(0)
            val traceColor = color.withAlpha(230)
            return intArrayOf(transparentColor, traceColor)
        }
    }

    companion object {
        private val dimensions = DotDimensions()
    }
}
