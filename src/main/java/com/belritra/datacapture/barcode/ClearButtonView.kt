/*
 * Builds a horizontal button from an icon and a bold white label, both vertically centered, on a
 * ripple background with 12 dp padding on each side. Callers can change the label, dim the button
 * while disabled, and hide it without freeing its space. The content description is set once, from
 * the same string resource as the first label.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

class ClearButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val labelView: TextView

    init {
        val iconView = ImageView(context)
        labelView = TextView(context)

        orientation = HORIZONTAL
        setPadding(pxFromDp(12), pxFromDp(12), pxFromDp(12), pxFromDp(12))

        background = resources.getDrawable(R.drawable.button_clear_ripple, context.theme)
        contentDescription = context.getString(R.string.barcodeCount_clear_title)

        iconView.setImageResource(R.drawable.ic_clear_screen)
        iconView.adjustViewBounds = true
        addView(
            iconView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = pxFromDp(8)
                gravity = Gravity.CENTER_VERTICAL
            }
        )

        labelView.setText(R.string.barcodeCount_clear_title)
        labelView.setTextColor(Color.WHITE)
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        labelView.setTypeface(labelView.typeface, Typeface.BOLD)
        addView(
            labelView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        )
    }

    /**
     * Only the visible text changes; the content description set in init keeps the original title,
     * and null leaves the label empty.
     */
    fun setLabel(label: String?) {
        labelView.text = label
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled button is drawn at half opacity, and enabling it again restores full opacity.
        alpha = if (enabled) 1.0f else 0.5f
    }

    fun setButtonVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the space the button was measured with, so neighbouring
        // views do not shift when it is hidden.
        visibility = if (isVisible) VISIBLE else INVISIBLE
    }
}
