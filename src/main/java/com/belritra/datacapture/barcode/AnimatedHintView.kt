/*
 * A text hint with a leading check icon that slides down into place while fading in. showHint sets
 * the label and calls animate. animate cancels any running set, lets a start callback reset the
 * view, and then plays a translation and a delayed fade together. The set's listener detaches
 * every listener when the set ends or is cancelled and clears the animatorSet field, so at most
 * one set is tracked at a time.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class AnimatedHintView(context: Context) : TextView(context) {

    /**
     * Styling: the check drawable at the start edge, 16dp padding on every side and between icon
     * and text, and 14dp white text.
     */
    init {
        setCompoundDrawablesWithIntrinsicBounds(
            context.getDrawable(R.drawable.sc_notification_check),
            null,
            null,
            null
        )
        pxFromDp(16).apply { setPadding(this, this, this, this) }
        compoundDrawablePadding = pxFromDp(16)
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        setTextColor(Color.WHITE)

        background = ColorDrawable(context.getColor(R.color.sc_barcode_find_hint_background))

        // Stays hidden until the onStart callback in showHint makes it visible.
        visibility = INVISIBLE

        minLines = 1
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
    }

    /**
     * The set currently running, or null once it has ended or been cancelled.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * The cast on each child holds because animate only adds ValueAnimators to its sets.
     */
    private fun resetAnimator(animator: AnimatorSet) {
        animator.childAnimations.forEach {
            val valueAnimator = (it as ValueAnimator)
            valueAnimator.removeAllUpdateListeners()
        }
        animator.removeAllListeners()
        animatorSet = null
    }

    private fun updateAlpha(fadeAnimator: ValueAnimator) {
        alpha = fadeAnimator.animatedValue as Float
    }

    private fun updateTranslationY(translationAnimator: ValueAnimator) {
        translationY = translationAnimator.animatedValue as Float
    }

    /**
     * With the defaults, the 400ms translation and the 200ms fade that begins after 200ms both
     * finish at 400ms.
     */
    private fun animate(
        targetTranslationY: Float,
        targetAlpha: Float,
        delay: Long = 200,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
    ) {
        // Cancelling runs onAnimationCancel, which nulls the field before the new set is stored
        // below.
        animatorSet?.cancel()
        // onStart runs before the animators read translationY and alpha, so the values it sets
        // become the starting points.
        onStart()
        val translationAnimator = ValueAnimator.ofFloat(translationY, targetTranslationY).apply {
            interpolator = PathInterpolator(0.4F, 0F, 0.2F, 1F)
            duration = 400L
            addUpdateListener { updateTranslationY(it) }
        }
        val fadeAnimator = ValueAnimator.ofFloat(alpha, targetAlpha).apply {
            interpolator = LinearInterpolator()
            startDelay = delay
            duration = 200L
            addUpdateListener { updateAlpha(it) }
        }

        val animatorSet = AnimatorSet().apply {
            playTogether(translationAnimator, fadeAnimator)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    resetAnimator(animation as AnimatorSet)
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                    resetAnimator(animation as AnimatorSet)
                }
            })

            start()
        }
        this.animatorSet = animatorSet
    }

    /**
     * For a view with top 100 and height 60, translationY starts at -160, which puts the view's
     * bottom at the parent's top edge. It then slides to 0 while the alpha goes from 0 to 1 after
     * 200ms.
     */
    fun showHint(label: String) {
        text = label
        animate(
            targetTranslationY = 0F,
            targetAlpha = 1F,
            onStart = {
                visibility = VISIBLE
                alpha = 0F
                translationY = -top - height.toFloat()
            }
        )
    }
}
