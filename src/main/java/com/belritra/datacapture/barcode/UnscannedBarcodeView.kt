/*
 * Shows a background drawable chosen by color scheme and can pulse the view by scaling it
 * repeatedly from 0.667 to full size. The animating flag drives the loop. startAnimation sets the
 * flag and starts one 1000 ms scale-up, each finished scale-up restarts itself while the flag is
 * still set, and stopAnimation clears the flag.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.core.internal.sdk.ui.interpolators.EaseInOutSineInterpolator

class UnscannedBarcodeView(context: Context) : View(context) {
    /**
     * Must stay declared above the init block, because init reads it to pick the first background.
     */
    private var colorScheme: NativeBarcodeCountBasicOverlayColorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    init {
        setBackgroundResource(getBackgroundResource())
    }

    private var animating = false

    fun setColorScheme(colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        this.colorScheme = colorScheme
        setBackgroundResource(getBackgroundResource())
    }

    fun startAnimation() {
        onAttachedToWindow()
        // Prevents a second, overlapping loop from starting while the view is already animating.
        if (!animating) {
            animating = true
            scaleX = 0.667f
            scaleY = 0.667f
            animateIn()
        }
    }

    fun stopAnimation() {
        onDetachedFromWindow()
        clearAnimation()
        animating = false
    }

    private fun animateIn() {
        animate().setInterpolator(EaseInOutSineInterpolator())
            .setDuration(1000)
            .scaleX(1.0f)
            .scaleY(1.0f)
            .withEndAction { this@UnscannedBarcodeView.animateInIfVisible() }
            .start()
    }

    private fun getBackgroundResource(): Int = when (colorScheme) {
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT -> R.drawable.ic_barcode_unscanned_background
        NativeBarcodeCountBasicOverlayColorScheme.ACCESSIBLE -> R.drawable.ic_barcode_unscanned_background_alt
    }

    // Restarts the scale animation for as long as the view is animating.
    private fun animateInIfVisible() {
        if (animating) {
            animating = true
            scaleX = 0.667f
            scaleY = 0.667f
            animateIn()
        }
    }
}
