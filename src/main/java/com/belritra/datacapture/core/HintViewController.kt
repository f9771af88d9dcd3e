/*
 * Shows a styled text hint inside a container, sliding it vertically and fading it with two
 * critically damped spring animations. The TextView is inflated and added to the container on
 * first use. Its height, top margin and parent height are each read lazily once, so whichever call
 * first needs them fixes their values. applyStyle sets layout, font, colors, gravity, corner
 * radius and whether later show and hide calls animate or jump straight to the end. showAnimated
 * delays the fade behind the slide, and hideAnimated cancels that pending fade and hands its
 * callback to the slide's end through AnimationEndAction.
 */
package com.belritra.datacapture.core

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.module.ui.NativeHintAlignment
import com.belritra.datacapture.core.internal.module.ui.NativeHintCornerStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintFont
import com.belritra.datacapture.core.internal.module.ui.NativeHintHeight
import com.belritra.datacapture.core.internal.module.ui.NativeHintStyle
import com.belritra.datacapture.core.internal.module.ui.NativeHintWidth
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import com.belritra.datacapture.core.ui.animation.DynamicAnimation
import com.belritra.datacapture.core.ui.animation.SpringAnimation
import com.belritra.datacapture.core.ui.animation.SpringForce
import kotlin.math.roundToInt

internal class HintViewController(private val container: ViewGroup) : HintPresenter {
    /**
     * The first access inflates the hint layout and attaches it to the container, so getTextView,
     * applyStyle and either animation all trigger the attach.
     */
    private val hintView: TextView by lazy {
        (ViewInflater.inflate(container, R.layout.hint_view) as TextView).apply {
            container.addView(this)
        }
    }
    /**
     * Read once: a view not yet laid out has height 0, which fixes the hidden position at 0 for
     * good; a 120 px tall hint gives -120, just above the parent's top.
     */
    private val hiddenOffset: Float by lazy { -hintView.height.toFloat() }
    /**
     * Captured on first read, so a top margin set by applyStyle reaches the slide target only if
     * applyStyle runs before the first showAnimated.
     */
    private val topMarginPx: Float by lazy {
        ((hintView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0).toFloat()
    }
    /**
     * Cached on first use; feeds the vertical offset and anchor arithmetic in applyStyle.
     */
    private val parentHeight: Int by lazy { (hintView.parent as ViewGroup).height }
    /**
     * Set by applyStyle; when false, show and hide still set spring targets but then skip straight
     * to them.
     */
    private var animateIn = true
    private val alphaAnimation: SpringAnimation by lazy {
        SpringAnimation(hintView, DynamicAnimation.ALPHA).apply {
            setSpring(SpringForce().apply {
                // A damping ratio of 1 is critical damping, so values settle without overshooting
                // their target.
                setDampingRatio(1f)
                setStiffness(200f)
            })
            setStartValue(0f)
        }
    }

    private val slideAnimation: SpringAnimation by lazy {
        SpringAnimation(hintView, DynamicAnimation.Y).apply {
            setSpring(SpringForce().apply {
                setDampingRatio(1f)
                setStiffness(200f)
            })
            // The slide starts from the hidden position above the parent.
            setStartValue(hiddenOffset)
        }
    }
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun getTextView(): TextView = hintView

    override fun hideAnimated(then: () -> Unit) {
        // Drops a fade-in still queued by showAnimated, so the hint cannot turn visible after the
        // hide has begun.
        handler.removeCallbacksAndMessages(null)

        alphaAnimation.animateToFinalPosition(0f)

        slideAnimation.apply {
            animateToFinalPosition(hiddenOffset)
            // Each hide adds another end listener; then runs when the slide reports its end.
            addEndListener(AnimationEndAction(this) {
                then()
            })
        }

        // Targets are set first, so skipToEnd jumps to the hidden values instead of animating
        // toward them.
        if (!animateIn) {
            alphaAnimation.skipToEnd()
            slideAnimation.skipToEnd()
        }
    }

    override fun showAnimated() {
        // With animation on, the fade starts 200 ms after the slide begins, so the hint is
        // already moving when it becomes visible.
        if (animateIn) {
            handler.postDelayed({ revealAfterDelay() }, 200L)
        } else {
            revealAfterDelay()
        }

        // The slide target is the cached top margin, so the hint settles at its laid-out position.
        slideAnimation.animateToFinalPosition(topMarginPx)

        if (!animateIn) {
            alphaAnimation.skipToEnd()
            slideAnimation.skipToEnd()
        }
    }

    override fun applyStyle(style: NativeHintStyle) {
        val anchor = style.anchor
        val verticalOffsetRatio = style.verticalOffsetRatio
        val hintWidth = style.hintWidth
        val hintHeight = style.hintHeight
        // NORMAL and FIT_TEXT both wrap content; only WIDER spans the parent.
        val width = when (hintWidth) {
            NativeHintWidth.NORMAL, NativeHintWidth.FIT_TEXT -> ViewGroup.LayoutParams.WRAP_CONTENT
            NativeHintWidth.WIDER -> ViewGroup.LayoutParams.MATCH_PARENT
        }
        val height = when (hintHeight) {
            NativeHintHeight.NORMAL -> ViewGroup.LayoutParams.WRAP_CONTENT
            NativeHintHeight.TALLER -> 48.pxFromDp()
        }
        val hintMargin = 12.pxFromDp()
        val layoutParams = RelativeLayout.LayoutParams(width, height).apply {
            leftMargin = hintMargin
            rightMargin = hintMargin
            // Base margin is 24 dp plus the style's fraction of the parent height; a 1000 px
            // parent with ratio 0.1 gives 24 dp + 100 px.
            topMargin = 24.pxFromDp() + (parentHeight * verticalOffsetRatio).roundToInt()
            when (anchor) {
                Anchor.TOP_LEFT -> addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                Anchor.TOP_CENTER -> addRule(RelativeLayout.CENTER_HORIZONTAL)
                Anchor.TOP_RIGHT -> addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                Anchor.CENTER_LEFT -> {
                    // Centre anchors add half the space left beside the hint: a 1000 px parent and
                    // a 100 px hint add 450 px on top of the base margin.
                    topMargin += (parentHeight - hintView.height) / 2
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                Anchor.CENTER -> {
                    topMargin += (parentHeight - hintView.height) / 2
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                Anchor.CENTER_RIGHT -> {
                    topMargin += (parentHeight - hintView.height) / 2
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                Anchor.BOTTOM_LEFT -> {
                    // Bottom anchors replace the margin, dropping the 24 dp and ratio offset: 1000
                    // px minus 100 px gives 900 px, so the hint's bottom meets the parent's
                    // bottom.
                    topMargin = parentHeight - hintView.height
                    addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
                Anchor.BOTTOM_CENTER -> {
                    topMargin = parentHeight - hintView.height
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
                Anchor.BOTTOM_RIGHT -> {
                    topMargin = parentHeight - hintView.height
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }
        }
        hintView.layoutParams = layoutParams

        // A null font falls back to the BODY size and bold face.
        val (size, typeface) = when (style.font) {
            NativeHintFont.BODY,
            null -> 17f to Typeface.DEFAULT_BOLD
            NativeHintFont.FOOTNOTE -> 14f to Typeface.DEFAULT
        }
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        hintView.typeface = typeface

        val textColor = style.textColor
        hintView.setTextColor(
            Color.argb(
                textColor.a.toAlphaByte(),
                textColor.r.toAlphaByte(),
                textColor.g.toAlphaByte(),
                textColor.b.toAlphaByte()
            )
        )

        val gravity = when (style.textAlignment) {
            NativeHintAlignment.START -> Gravity.START or Gravity.CENTER_VERTICAL
            NativeHintAlignment.CENTER -> Gravity.CENTER
            NativeHintAlignment.END -> Gravity.END or Gravity.CENTER_VERTICAL
        }
        hintView.gravity = gravity

        val backgroundColor = style.backgroundColor
        hintView.background.setTint(
            Color.argb(
                backgroundColor.a.toAlphaByte(),
                backgroundColor.r.toAlphaByte(),
                backgroundColor.g.toAlphaByte(),
                backgroundColor.b.toAlphaByte()
            )
        )

        // Affects only later show and hide calls, not an animation already running.
        this.animateIn = style.isAnimatedIntoView

        // The radius is applied in pixels by casting the background to GradientDrawable, which
        // throws ClassCastException if the layout gives the view another drawable type.
        val rounding = when (style.hintCornerStyle) {
            NativeHintCornerStyle.ROUNDED -> 10f
            NativeHintCornerStyle.SQUARE -> 0f
        }
        (hintView.background as GradientDrawable).cornerRadius = rounding
    }

    override fun setTextAndStyle(text: String, style: NativeHintStyle) {
        hintView.text = text
        applyStyle(style)
    }

    /**
     * Scales a 0–1 channel fraction to 0–255 and truncates it; 0.5 becomes 127.
     */
    private fun Float.toAlphaByte(): Int = (this * 255).toInt()

    // Fades the hint in; posted with a delay by showAnimated.
    private fun revealAfterDelay() {
        alphaAnimation.animateToFinalPosition(1f)
    }
}
