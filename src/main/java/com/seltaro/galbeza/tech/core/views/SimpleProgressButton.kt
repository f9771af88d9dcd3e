/*
 * A RelativeLayout that inflates a button layout and sets the button's text from the text
 * attribute once, at construction.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import databinding.SimpleProgressButtonBinding
import core.Styleable

class SimpleProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: SimpleProgressButtonBinding =
        SimpleProgressButtonBinding.inflate(context.layoutInflater, this)

    init {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Runs even when attrs is null. getText gives null when no value resolves, and the array
        // is recycled right after this single read.
        val typedArray =
            context.obtainStyledAttributes(attrs, Styleable.SimpleProgressButton)
        binding.button.text = typedArray.getText(Styleable.SimpleProgressButton_text)
        typedArray.recycle()
    }
}
