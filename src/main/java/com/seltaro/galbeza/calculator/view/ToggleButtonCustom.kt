/*
 * Wraps a toggle button and a selection indicator, keeping the button's selected state and the
 * indicator's visibility in step with its checked state. Both the checked-change listener and the
 * click listener call updateState. A click is then forwarded to the listener set through
 * setOnClickListenerCustom.
 */
package com.seltaro.galbeza.calculator.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import calculatorbinding.CalculatorToggleButtonBinding

class ToggleButtonCustom @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: CalculatorToggleButtonBinding
    private var onClickListener: View.OnClickListener? = null

    init {
        binding = CalculatorToggleButtonBinding.inflate(context.layoutInflater, this, true)
        binding.toggleButton.setOnCheckedChangeListener { _, isChecked -> updateState(isChecked) }
        binding.toggleButton.setOnClickListener {
            updateState(binding.toggleButton.isChecked)
            onClickListener?.onClick(it)
        }
    }

    /**
     * INVISIBLE keeps the indicator's space, so the layout does not shift when the button toggles.
     */
    fun updateState(isChecked: Boolean) {
        binding.toggleButton.isSelected = isChecked
        binding.selectionIndicator.visibility = if (isChecked) VISIBLE else INVISIBLE
    }

    /**
     * When the value changes, setting isChecked also fires the checked-change listener, which
     * repeats the same two updates.
     */
    fun setChecked(isChecked: Boolean) {
        binding.toggleButton.isChecked = isChecked
        binding.toggleButton.isSelected = isChecked
        binding.selectionIndicator.visibility = if (isChecked) VISIBLE else INVISIBLE
    }

    fun setDrawable(drawable: Drawable?) {
        binding.toggleButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        binding.toggleButton.requestLayout()
        // Resets only the visual state to unchecked; the button's isChecked is left as it was.
        updateState(false)
    }

    fun setOnClickListenerCustom(listener: View.OnClickListener?) {
        onClickListener = listener
    }

    fun setText(text: String?) {
        binding.toggleButton.text = text
        // The same text is used for both the on and off states, so the label does not change when
        // the button is toggled.
        binding.toggleButton.textOff = text
        binding.toggleButton.textOn = text
        binding.toggleButton.requestLayout()
    }
}
