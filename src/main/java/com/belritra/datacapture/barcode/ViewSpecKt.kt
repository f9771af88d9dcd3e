/*
 * Copies Animation2 values onto a view, and builds animators that blend the view's current look
 * toward a target spec.
 */
package com.belritra.datacapture.barcode

import android.view.View

fun View.applySpec(spec: Animation2) = with(this) {
    alpha = spec.alpha()
    elevation = spec.elevation()
    scaleX = spec.scale()
    scaleY = spec.scale()
    translationY = spec.translationY()
}

fun View.createSpecAnimator(
    spec: Animation2
): (Float) -> Unit {
    val view = this
    // Starting values are captured once, when the animator is created, not on each call.
    val originSpec = Animation2.AnimationFactory.create(view)
    val interpolator = SpecInterpolator(
        SpecValues(originSpec, spec)
    )
    return { value ->
        view.applySpec(interpolator(value))
    }
}
