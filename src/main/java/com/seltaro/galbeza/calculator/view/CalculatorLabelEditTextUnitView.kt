package com.seltaro.galbeza.calculator.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.seltaro.galbeza.calculator.model.OnOperand
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.environment.model.calculator.model.Operand
import databinding.CalculatorLabelEditTextUnitBinding
import app.calculator.di.IconResources
import resources.StyleableIds

/**
 * Custom Widget View for calculator input entry.
 */
class CalculatorLabelEditTextUnitView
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
     * Listener onClick for Views Operand.
     */
    fun interface OnClickView {
        /**
         * invoke view.
         */
        operator fun invoke(v: View?)
    }

    /**
     * Listener OnClick Action Next.
     */
    fun interface OnClickActionNext {
        /**
         * invoke OnClickActionNext
         */
        operator fun invoke(result: String?)
    }

    /**
     * Listener OnClick Action Done.
     */
    fun interface OnClickActionDone {
        /**
         * invoke OnClickActionDone
         */
        operator fun invoke(result: String?)
    }

    /**
     * Listener onClick Information
     */
    fun interface OnClickInfo {
        /**
         * invoke OnClickInfo
         */
        operator fun invoke()
    }

    /**
     * private data binding.
     */
    private lateinit var binding: CalculatorLabelEditTextUnitBinding

    /**
     * private InputLayout.
     */
    private var inputLayout: TextInputLayout? = null

    /**
     * Name private var :: hint.
     */
    private var hint: String? = ""

    /**
     * Name private var :: suffix.
     */
    private var suffix: String? = ""

    /**
     * Name private var :: helper.
     */
    private var helper: String? = ""

    /**
     * imeOption property.
     */
    private var imeOptions: Int = 0

    /**
     * Default text property.
     */
    private var defaultValue: String? = ""

    /**
     * show Start Icon property.
     */
    private var showStartIcon: Boolean = false

    /**
     * init block.
     * call method bindAttributes(...).
     *      Recuperates values of fields from XML
     *      and sets them in the binding
     */
    init { bindAttributes(attrs) }

    /**
     * Retrieves values of fields from XML
     * and sets them in the binding
     */
    private fun bindAttributes(attrs: AttributeSet?) {
        // Inflated with attachToParent true, so the input layout is a direct child of this
        // LinearLayout.
        binding = CalculatorLabelEditTextUnitBinding.inflate(layoutInflater(context), this, true)

        // Load values of all fields and store the result in a typedArray.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.CalculatorLabelEditTextUnitView)

        // When the attribute is absent, 0 is used, which leaves the IME action unspecified.
        this.imeOptions = a.getInt(StyleableIds.CalculatorLabelEditTextUnitView_imeOptions, 0)
        // For an absent attribute getString returns null, which replaces the empty-string initial
        // value.
        this.hint = a.getString(StyleableIds.CalculatorLabelEditTextUnitView_hint)
        this.helper = a.getString(StyleableIds.CalculatorLabelEditTextUnitView_helper)
        this.suffix = a.getString(StyleableIds.CalculatorLabelEditTextUnitView_suffix)
        this.defaultValue = a.getString(StyleableIds.CalculatorLabelEditTextUnitView_defaultValue)
        this.showStartIcon = a.getBoolean(StyleableIds.CalculatorLabelEditTextUnitView_showStartIcon, false)

        // The TypedArray cannot be used after recycle, so every attribute must be read before this
        // call.
        a.recycle()

        // Settings of values found in the field.
        this.inputLayout = binding.calculatorLabelEditTextUnitInput

        inputLayout?.editText?.imeOptions = imeOptions
        inputLayout?.hint = hint
        inputLayout?.suffixText = suffix
        inputLayout?.helperText = helper

        // The start icon is shown only when requested; otherwise it is cleared so that no icon
        // from the layout remains visible.
        if (showStartIcon) {
            inputLayout?.setStartIconDrawable(IconResources.startIcon)
        } else {
            inputLayout?.startIconDrawable = null
        }

        // This listener is set whether or not the icon is shown.
        inputLayout?.setStartIconOnClickListener(::onStartIconClick)

        // onEditorAction always returns true, so every IME action is consumed. The default
        // handling, such as moving focus on Next or closing the keyboard on Done, does not run.
        inputLayout?.editText?.setOnEditorActionListener(::onEditorAction)
    }

    /**
     * OnClick method called on start icon press.
     */
    private fun onStartIconClick(v: View?) = Unit

    /**
     * Called on editor action (next or done); the event is always consumed.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean = true

    /******************
     * OPERAND
     ******************/

    /**
     * Get/Set operand.
     */
    override var operand: Operand
        get() {
        // Each read builds a new Operand from the current state, so changing the returned object
        // does not change the view.
        return Operand().apply {

            // Variable for get information of textInput whit hint and whit the value if exist.
            if (!TextUtils.isEmpty(suffix)) unit = suffix else unit = ""
            label = hint
            help = helper
            // The value is never null here, because the getter converts the editable text with
            // toString; empty input gives "".
            value = textInput
        }
    }
    set(operand) {
        // Assigning an operand replaces the typed text and updates the visible hint, suffix and
        // helper text.
        textInput = operand.value
        inputLayout?.hint = operand.label
        inputLayout?.suffixText = operand.unit
        inputLayout?.helperText = operand.help
    }

    /**
     * Set a listener for textEntry fetched events.
     */
    fun setOnClickView(action: OnClickView?) = Unit

    /**
     * Set a listener for textEntry fetched events.
     * Listener key when the action's done button has been pressed.
     */
    fun setOnClickActionDone(action: OnClickActionDone?) = Unit

    /**
     * Set a listener for textEntry fetched events.
     * Listener key when the action's next button has been pressed.
     */
    fun setOnClickActionNext(action: OnClickActionNext?) = Unit

    /**
     * Set a listener for info fetched events.
     */
    fun setOnClickInfo(action: OnClickInfo?) = Unit

    /******************
     * HELPER
     ******************/

    /**
     * textInput value.
     */
    var textInput: String?
        get() = inputLayout!!.editText!!.text.toString()
        set(value) {
            // Both getter and setter require inputLayout and its EditText to be non-null;
            // inputLayout is assigned in bindAttributes during init.
            inputLayout!!.editText!!.setText(value)
        }
}
