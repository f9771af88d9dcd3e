package com.seltaro.galbeza.calculator.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import databinding.CalculatorDescriptionBinding
import resources.StyleableIds

/**
 * Class CalculatorDescriptionView.
 * Displays a calculator description.
 */
class CalculatorDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * private data binding.
     */
    private lateinit var binding: CalculatorDescriptionBinding

    /**
     * Name private var :: text.
     */
    private var text: String? = ""

    /**
     * init block.
     * call method bindAttributes(...).
     */
    init { bindAttributes(attrs) }

    /**
     * Recuperates values of fields from XML
     * and sets them in the binding.
     */
    private fun bindAttributes(attrs: AttributeSet?) {
        // Inflation comes first so that the lateinit binding is set before the attribute value is
        // applied to it.
        binding = CalculatorDescriptionBinding.inflate(layoutInflater(context), this, true)

        // Load values of all fields and store the result in a typedArray.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.CalculatorDescriptionView)

        // getString returns null when the description attribute is absent; the text view is then
        // left empty.
        this.text = a.getString(StyleableIds.CalculatorDescriptionView_description)

        // The TypedArray cannot be used after recycle, so every attribute must be read before this
        // call.
        a.recycle()

        binding.calculatorDescriptionText.text = text
    }
}
