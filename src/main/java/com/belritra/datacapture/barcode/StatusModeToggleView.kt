/*
 * A tappable toggle that cross-fades two stacked full-size images, the enabled picture and the
 * active picture, to show whether status mode is on. Each tap flips the toggled state through
 * setModeToggled, which passes the new state to the callback given at construction. An animated
 * change sets a busy flag. The end action of one fade clears that flag, so taps during the fade
 * are dropped.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class StatusModeToggleView(
    context: Context,
    animated: Boolean,
    private var signalStatusModeEnabled: (Boolean) -> Unit
) : FrameLayout(context) {

    private var toggled = false

    private var animating = false

    private val enabledImage = ImageView(context).also { img ->
        img.setImageResource(R.drawable.button_status_enabled)
        img.adjustViewBounds = true

        addView(img, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private val activeImage: ImageView = ImageView(context).also { img ->
        img.setImageResource(R.drawable.button_status_active)
        img.adjustViewBounds = true
        // Starts fully transparent, so the enabled image shows until the view is toggled.
        img.alpha = 0f

        addView(img, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    init {
        contentDescription = context.getString(R.string.barcodeCount_status_mode_title)

        // Taps use the animated flag given at construction.
        setOnClickListener { setModeToggled(!toggled, animated) }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // When toggled, the whole view is dimmed to half alpha while disabled. Otherwise only the
        // untoggled image switches to the disabled picture.
        if (toggled) {
            alpha = if (enabled) ENABLED_ALPHA else DISABLED_ALPHA
        } else {
            enabledImage.setImageResource(if (enabled) R.drawable.button_status_enabled else R.drawable.button_status_disabled)
        }
    }

    fun setModeToggled(toggled: Boolean, animated: Boolean) {
        if (animated) {
            synchronized(this) {
                // Requests arriving while an animation is running are ignored.
                if (!animating) {
                    animating = true
                    this.toggled = toggled
                    enabledImage.animate().apply {
                        setDuration(ANIMATION_DURATION)
                        // Only this fade clears the animating flag. Both fades share one duration,
                        // so they end together.
                        alpha(if (this@StatusModeToggleView.toggled) 0f else 1f).withEndAction(::endAnimation)
                    }.start()
                    activeImage.animate().apply {
                        setDuration(ANIMATION_DURATION)
                        alpha(if (this@StatusModeToggleView.toggled) 1f else 0f)
                    }.start()
                    // The callback runs as soon as the animation starts, not when it ends.
                    signalStatusModeEnabled(this.toggled)
                }
            }
        } else {
            // Without animation the requested state is applied directly.
            this.toggled = toggled
            enabledImage.alpha = if (this.toggled) 0f else 1f
            activeImage.alpha = if (this.toggled) 1f else 0f
            signalStatusModeEnabled(this.toggled)
        }
    }

    private fun endAnimation() {
        animating = false
    }

    fun setIndicatorVisible(visible: Boolean) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    companion object {
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.5f
        private const val ANIMATION_DURATION = 300L
    }
}
