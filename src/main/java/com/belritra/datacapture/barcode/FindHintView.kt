/*
 * Shows a hint as an animated indicator with a centered text label, both built from the view's own
 * attributes. requestHint only sets a flag, and the indicator starts when the view is next
 * attached to a window. The flag is never cleared, so each later attach starts it again.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView

class FindHintView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var hintPending: Boolean = false
    private val indicator = HintIndicatorView(context, attrs, defStyleAttr).apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
    }
    private val label = TextView(context, attrs, defStyleAttr).apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER)
        TextStyles.applyStyle(this)
    }

    init {
        addView(indicator)
        // Added after the indicator, so the label draws above it.
        addView(label)
    }

    fun requestHint() {
        hintPending = true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (hintPending) {
            indicator.start()
        }
    }

    fun setHintText(hintText: String?) {
        label.text = hintText
    }

    fun setIndicatorProgress(progress: Float) {
        indicator.setProgress(progress)
    }
}
