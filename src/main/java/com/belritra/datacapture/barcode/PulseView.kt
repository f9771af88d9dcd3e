/*
 * Draws a radial-gradient circle that grows from nothing to full size while fading out, then
 * repeats for as long as it is started and attached. A factory inserts the view behind a
 * FrameLayout's children, sized to the diameter and centred. start and stop toggle a running flag;
 * attaching resumes the loop and detaching cancels it. Each cycle's AnimatorSet drives the scale
 * field read in draw and the view's alpha, and its end callback schedules the next cycle. An
 * optional inner circle is clipped out so the pulse shows only outside it.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Region
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import androidx.annotation.ColorInt

/**
 * The constructor is private, so instances come from PulseViewFactory, which also attaches them
 * and sets their layout.
 */
@SuppressLint("ViewConstructor")
class PulseView private constructor(
    context: Context,
    private val diameter: Int,
    clipDiameter: Int,
    gradientColors: IntArray
) : View(context), Animatable {

    object PulseViewFactory {

        @JvmStatic
        fun create(
            container: FrameLayout,
            diameter: Int,
            clipDiameter: Int,
            @ColorInt gradientColors: IntArray
        ): PulseView {
            val view = PulseView(
                context = container.context,
                diameter = diameter,
                clipDiameter = clipDiameter,
                gradientColors = gradientColors
            ).also {
                // Index 0 places the pulse beneath the container's existing children, so it draws
                // behind them.
                container.addView(it, 0)
            }
            // Width and height equal the diameter, so the gradient radius of diameter/2 and the
            // scale pivot at diameter/2 both sit at the view's centre.
            view.layoutParams = FrameLayout.LayoutParams(
                /* width = */ diameter,
                /* height = */ diameter
            ).also {
                it.gravity = Gravity.CENTER
            }

            return view
        }

        /**
         * The default gradient runs from transparent white at the centre to opaque white at the
         * edge, so the circle brightens outward.
         */
        @JvmStatic
        fun create(container: FrameLayout, diameter: Int, clipDiameter: Int): PulseView =
            create(
                container = container,
                diameter = diameter,
                clipDiameter = clipDiameter,
                gradientColors = intArrayOf(
                    Color.WHITE.withAlpha(0),
                    Color.WHITE.withAlpha(0),
                    Color.WHITE
                )
            )
    }

    /**
     * Null when clipDiameter is 0, in which case draw skips clipping.
     */
    private val clipPath: Path? = createCirclePath(
        width = diameter,
        clipDiameter = clipDiameter
    )

    /**
     * Takes effect only while the background is still a GradientDrawable; otherwise the call does
     * nothing.
     */
    fun setGradientColors(value: IntArray) {
        (background as? GradientDrawable)?.colors = value
    }

    /**
     * Size factor from 0 to 1, written by the size animator and applied in draw; at 0 nothing
     * visible is drawn.
     */
    private var scale = 0f

    private var animator: AnimatorSet? = null
    /**
     * True from start until stop, regardless of attachment; it decides whether attaching resumes
     * the pulse and whether a finished cycle schedules another.
     */
    private var running = false

    init {
        background = GradientDrawable().apply {
            colors = gradientColors
            gradientType = GradientDrawable.RADIAL_GRADIENT
            shape = GradientDrawable.OVAL
            gradientRadius = diameter / 2f
        }
        // Stays hidden until start runs while attached, or until the view is attached while
        // running.
        visibility = GONE
    }

    override fun draw(canvas: Canvas) {
        // Cut out the inner circle of 'clipDiameter' so the pulse is only drawn outside it.
        canvas.save()
        clipPath?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(it)
            } else {
                @Suppress("DEPRECATION")
                canvas.clipPath(it, Region.Op.DIFFERENCE)
            }
        }
        // The clip was set before this scale, so the cut-out keeps its full size while the
        // gradient grows; at scale 0.5 a 200-pixel view draws a 100-pixel circle centred at
        // 100,100.
        canvas.scale(scale, scale, diameter / 2f, diameter / 2f)
        super.draw(canvas)
        canvas.restore()
    }

    override fun isRunning() = running

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the loop when start was called before the view was attached.
        if (running) animatePulse()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // running is left true here, so a later reattach restarts the pulse.
        animator?.cancel()
        animator = null

        visibility = GONE
    }

    override fun start() {
        // Repeated calls are ignored, so a second loop is not stacked on the first.
        if (running) return
        running = true
        // When not attached, only the flag is set and onAttachedToWindow starts the animation
        // later.
        if (isAttachedToWindow) {
            visibility = VISIBLE
            animatePulse()
        }
    }

    override fun stop() {
        animator?.cancel()
        animator = null

        visibility = GONE
        running = false
    }

    private fun animatePulse() {
        // Stops the self-scheduling loop once stop has cleared running.
        if (!running) return
        visibility = VISIBLE
        // Alpha and scale are reset because the previous cycle left them at 0.
        alpha = 1f
        scale = 0f
        invalidate()
        // Passing itself as the end callback makes each finished cycle start the next.
        runPulse(::animatePulse)
    }

    private fun createCirclePath(width: Int, clipDiameter: Int): Path? {
        if (clipDiameter == 0) return null
        return Path().apply {
            // Integer division sets centre and radius; for example, width 201 and clipDiameter 51
            // give centre 100 and radius 25.
            addCircle(
                /* x = */ (width / 2).toFloat(),
                /* y = */ (width / 2).toFloat(),
                /* radius = */ (clipDiameter / 2).toFloat(),
                /* dir = */ Path.Direction.CW
            )
        }
    }

    private fun runPulse(onEnd: () -> Unit) {
        // Cancels any cycle still in progress before replacing the animator reference.
        animator?.cancel()

        val sizeAnimator = ValueAnimator.ofFloat(
            0f,
            1f
        ).apply {
            // Eases in and decelerates into full size over 1000 ms.
            interpolator = PathInterpolator(0.4f, 0f, 0.2f, 1f)
            duration = 1000L

            addUpdateListener {
                this@PulseView.scale = it.animatedValue as Float
                this@PulseView.invalidate()
            }
        }
        val transparentAnimator = ValueAnimator.ofFloat(
            1f,
            0f
        ).apply {
            interpolator = LinearInterpolator()
            // The fade runs from 600 ms to 1000 ms, ending with the growth, so the circle is fully
            // transparent when the cycle finishes.
            startDelay = 600L
            duration = 400L

            addUpdateListener {
                this@PulseView.alpha = it.animatedValue as Float
            }
        }
        animator = AnimatorSet().apply {
            playTogether(
                sizeAnimator,
                transparentAnimator
            )

            addListener(object : AnimatorListenerAdapter() {

                // A cancelled cycle releases its listeners without calling onEnd, so cancelling
                // never starts another pulse.
                override fun onAnimationCancel(animation: Animator) {
                    (animation as AnimatorSet).apply {
                        this@PulseView.animator = null
                        childAnimations.forEach {
                            (it as ValueAnimator).removeAllUpdateListeners()
                        }
                        removeAllListeners()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    (animation as AnimatorSet).apply {
                        // The reference and listeners are cleared before onEnd, so the next
                        // cycle's runPulse finds no live animator to cancel.
                        this@PulseView.animator = null
                        childAnimations.forEach {
                            (it as ValueAnimator).removeAllUpdateListeners()
                        }
                        removeAllListeners()
                    }

                    onEnd()
                }
            })
        }.also { it.start() }
    }
}
