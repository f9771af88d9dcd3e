package com.seltaro.galbeza.calculator.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.seltaro.galbeza.calculator.model.OnOperand
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.model.helper.CollectionHelper
import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand
import databinding.CalculatorMultiChoiceBinding
import resources.LayoutIds
import app.calculator.di.ResourceIds
import resources.StyleableIds

/**
 * Custom Widget View for calculator entries where it is necessary to make choices.
 */
class CalculatorMultiChoiceView
/**
 * Constructor with three params.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnOperand {

    /**
     * Listener onChangeValue for Value ;
     * when value changing.
     */
    fun interface OnValueChangeListener {
        /**
         * listener OnValueChangeListener
         */
        operator fun invoke(result: String?)
    }

    /**
     * private data binding.
     */
    private lateinit var binding: CalculatorMultiChoiceBinding

    /**
     * Hint Text.
     */
    private var label: String? = ""

    /**
     * text value.
     */
    private var defaultText: String? = ""

    /**
     * Items values.
     */
    private lateinit var items: List<String>

    /**
     * Position of items into the list.
     * initialise the position to 0
     */
    var positionChoose = 0
        // Changed only by a dropdown click and by the operand setter.
        private set

    /**
     * init block.
     * inflates the binding and reads the XML attributes.
     */
    init {
        // Load values of all fields and store the result in a typedArray.
        binding = CalculatorMultiChoiceBinding.inflate(layoutInflater(context),this,true)

        val a = context.obtainStyledAttributes(attrs, StyleableIds.CalculatorMultiChoiceView)

        this.label = a.getString(StyleableIds.CalculatorMultiChoiceView_label)
        this.defaultText = a.getString(StyleableIds.CalculatorMultiChoiceView_defaultText)

        // A missing (null) or empty defaultText falls back to the defaultChoice string resource.
        if (TextUtils.isEmpty(defaultText)) {
            this.defaultText = context.getString(ResourceIds.defaultChoice)
        }

        a.recycle()

        // Settings of values found in the field.
        mTvChoice.hint = label
        // filter is false so that setting the text does not filter the list or open the dropdown.
        mActvChoice.setText(defaultText, false)

        // Only picking an item from the dropdown updates positionChoose; typed text does not.
        mActvChoice.setOnItemClickListener(::onItemSelected)
    }

    /**
     * onItemSelected method: stores the chosen position.
     */
    private fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        positionChoose = position
    }

    /**
     * val mActvChoice :: Field binding Auto Complete Text View
     */
    private val mActvChoice: AutoCompleteTextView
        get() = binding.calculatorMultiChoiceActvChoice

    /**
     * val mTvChoice :: Field binding TextInputLayout.
     */
    private val mTvChoice: TextInputLayout
        get() = binding.calculatorMultiChoiceTvChoice

    /**
     * var textChoice.
     */
    private var textChoice: String?
        get() = mActvChoice.text.toString()
        set(value) {
            mActvChoice.setText(value, false)
            mTvChoice.isSelected = true
        }

    /**
     * setPositionChoice method.
     */
    private fun setPositionChoice(position: Int) {
        positionChoose = position
        // The position must be a valid index into items, and setValues must have run first, or
        // this throws.
        mActvChoice.setText(items[position], false)
        mTvChoice.isSelected = true
    }

    /**
     * Set Values of multi choice.
     */
    fun setValues(values: List<String>) {
        // An empty list is ignored, and the previous items and adapter stay in place. If no
        // non-empty list is ever given, items stays uninitialized.
        if (CollectionHelper.isEmpty(values)) return

        items = values

        val adapter = ArrayAdapter(context, LayoutIds.multiChoiceItem, items)

        mActvChoice.setAdapter(adapter)
    }

    /**
     * Set a listener for multi text changes fetched events.
     */
    fun setOnChangeValue(onChangeValue: OnValueChangeListener) = Unit

    /******************
     * OPERAND
     ******************/

    /**
     * Get Operand.
     */
    override var operand: Operand
        get() {
        // Each read builds a new Operand. The unit is always empty, and position is the last
        // chosen index.
        return Operand().apply {
            label = this@CalculatorMultiChoiceView.label
            value = textChoice
            unit = ""
            position = positionChoose
        }
    }

    /**
     * set Operand.
     */
    set(operand) {
        // This needs items to be set through setValues first. A new adapter over the same list is
        // attached on each assignment.
        val adapter = ArrayAdapter(context, LayoutIds.multiChoiceItem, items)
        mActvChoice.setAdapter(adapter)
        // setPositionChoice then overwrites this text with items[position], so the shown text ends
        // up being the item at that position.
        textChoice = operand.value
        setPositionChoice(operand.position)
    }
}
