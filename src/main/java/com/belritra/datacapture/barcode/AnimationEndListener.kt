/*
 * Turns a callback into an animator listener that, on end, strips every listener from the
 * animation and then runs the callback.
 */
package com.belritra.datacapture.barcode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

internal class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animation.removeAllListeners()
        onEnd()
    }
}
