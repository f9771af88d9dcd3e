/*
 * Compound input field that inflates a bordered container holding an edit text, an error label and
 * a status icon, and styles them by state. Each text change runs the optional validator in
 * ValidationWatcher, which maps the text to DEFAULT, VALID or ERROR and hands it to setState.
 * setEnabled maps to DEFAULT or DISABLE the same way. setState is where the container background,
 * the status icon and the error text change. For password input types the status icon becomes a
 * show/hide toggle, and setState never replaces its image.
 */
package com.seltaro.galbeza.designsytem

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Predicate
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class MozaicEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class MozaicEditTextState {
        DEFAULT,
        VALID,
        ERROR,
        DISABLE
    }

    private val container: ConstraintLayout
    private val editText: AppCompatEditText
    private val errorView: AppCompatTextView
    private val statusIcon: AppCompatImageView

    private var state: MozaicEditTextState = MozaicEditTextState.DEFAULT
    /**
     * With no validator, every edit leaves the field in DEFAULT; otherwise non-blank text that
     * passes is VALID and text that fails is ERROR.
     */
    var validator: Predicate<String>? = null
    /**
     * String resource id for the error label; when null the label stays hidden even in ERROR.
     */
    var errorMessage: Int? = null

    /**
     * Assigning goes through the edit text, so the validation watcher runs and the state updates.
     */
    var text: String?
        get() = editText.text?.toString()
        set(value) = editText.setText(value)

    init {
        inflate(context, LayoutIds.mozaicEditText, this)

        container = findViewById<ConstraintLayout>(ViewIds.container)!!
        editText = findViewById<AppCompatEditText>(ViewIds.input)!!
        errorView = findViewById<AppCompatTextView>(ViewIds.errorText)!!
        statusIcon = findViewById<AppCompatImageView>(ViewIds.statusIcon)!!

        orientation = VERTICAL

        editText.addTextChangedListener(ValidationWatcher())

        readAttributes(attrs)

        // Relies on readAttributes having set the input type first; a password field shows the
        // icon as a visibility toggle from the start.
        if (isPasswordInput()) {
            statusIcon.visibility = VISIBLE
            statusIcon.setBackgroundResource(DrawableIds.passwordToggleBackground)
            statusIcon.setOnClickListener { togglePasswordVisibility(it) }
        }

        // Skips loading the font when the view is rendered in the layout editor preview.
        if (!isInEditMode) {
            editText.typeface = ResourcesCompat.getFont(context, ExtraIds.editTextFont)
        }
    }

    private fun togglePasswordVisibility(view: View) {
        // Password input starts with the masking transformation, so the first tap reveals the text
        // and the next tap masks it again.
        editText.transformationMethod = if (editText.transformationMethod is HideReturnsTransformationMethod) {
             PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        // Puts the cursor at the end of the text, or at 0 when there is no text.
        editText.setSelection(editText.text?.length ?: 0)
    }

    // True when the input type's variation is one of the password variations.
    private fun isPasswordInput(): Boolean {
        // Masking drops the class and flags: TYPE_CLASS_TEXT combined with
        // TYPE_TEXT_VARIATION_PASSWORD leaves just the password variation.
        val variation = editText.inputType and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
            variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs == null) return

        // The hint is null when the attribute is absent, and inputType falls back to
        // TYPE_CLASS_TEXT, which is not a password type; recycle returns the typed array.
        context.obtainStyledAttributes(attrs, Styleable.EditTextAttrs).apply {
            editText.hint = getString(Styleable.hint)
            editText.inputType = getInt(Styleable.inputType, InputType.TYPE_CLASS_TEXT)
            recycle()
        }
    }

    fun setState(state: MozaicEditTextState) {
        this.state = state

        // The label is shown only in ERROR with a message set; every other state hides it.
        errorView.visibility =
            if (state == MozaicEditTextState.ERROR && errorMessage != null) VISIBLE else GONE

        when (state) {
            MozaicEditTextState.VALID -> {
                statusIcon.visibility = VISIBLE
                // For password fields the icon keeps the toggle drawable and is only made visible.
                if (!isPasswordInput()) {
                    statusIcon.setImageResource(DrawableIds.editTextValidIcon)
                    statusIcon.setColorFilter(ContextCompat.getColor(statusIcon.context, ColorIds.validTint), PorterDuff.Mode.SRC_IN)
                }
                container.setBackgroundResource(DrawableIds.editTextValidBackground)
            }

            MozaicEditTextState.ERROR -> {
                statusIcon.visibility = VISIBLE
                if (!isPasswordInput()) {
                    statusIcon.setImageResource(DrawableIds.editTextErrorIcon)
                    statusIcon.setColorFilter(ContextCompat.getColor(statusIcon.context, ColorIds.errorTint), PorterDuff.Mode.SRC_IN)
                }
                errorView.text = errorMessage?.let { context.getString(it) }
                container.setBackgroundResource(DrawableIds.editTextErrorBackground)
            }

            MozaicEditTextState.DISABLE -> {
                // This also hides the toggle, so a disabled password field cannot be revealed.
                statusIcon.visibility = GONE
                container.setBackgroundResource(DrawableIds.editTextDisabledBackground)
            }

            else -> {
                // Password fields keep the toggle visible; other fields hide the icon.
                statusIcon.visibility = if (!isPasswordInput()) GONE else VISIBLE
                container.setBackgroundResource(DrawableIds.editTextDefaultBackground)
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Enables or disables the inner field and applies the matching state.
        editText.isEnabled = enabled
        // Re-enabling always lands in DEFAULT whatever the current text; validity is recomputed
        // only on the next edit.
        setState(if (enabled) MozaicEditTextState.DEFAULT else MozaicEditTextState.DISABLE)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editText.setOnEditorActionListener(listener)
    }

    private inner class ValidationWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            val validator = this@MozaicEditText.validator

            // With a validator that requires an @, blank text gives DEFAULT, "a@b" gives VALID and
            // "ab" gives ERROR.
            val newState = when {
                s.isNullOrBlank() || validator == null -> MozaicEditTextState.DEFAULT
                validator.test(s.toString()) -> MozaicEditTextState.VALID
                else -> MozaicEditTextState.ERROR
            }

            setState(newState)
        }
    }
}
