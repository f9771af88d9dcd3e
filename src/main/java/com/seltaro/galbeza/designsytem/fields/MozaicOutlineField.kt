/*
 * Wraps a Material TextInputLayout in its own theme and creates its inner edit text on first
 * attach when none was inflated. Text, input type and IME action are held in fields until then and
 * are copied onto the edit text once it exists, so they may be set before attach. The editor
 * action listener fires the registered callback only for the configured action id.
 */
package com.seltaro.galbeza.designsytem.fields

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.seltaro.galbeza.designsytem.R

/**
 * Material Input field.
 *
 * @param context Context in which the field live.
 * @param attrs Styling sttributes in xml definition.
 */
open class MozaicOutlineField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextInputLayout(
    ContextThemeWrapper(context, R.style.Theme_MozaicOutlineField),
    attrs,
    R.attr.mozaicOutlineFieldStyle
) {

    /**
     * Reads the live edit text when one exists, and otherwise the value stored before attach.
     */
    var text: String? = null
        get() = editText?.text?.toString() ?: field
        set(text) {
            field = text
            editText?.setText(text)
        }

    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            editText?.inputType = value
        }

    // -1 means no IME action has been configured
    private var imeOptions: Int = -1
    private var editorActionCallback: () -> Unit = { }

    /**
     * Returns true, consuming the action, only when it matches the configured id; any other action
     * falls through to default handling.
     */
    private val editorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == imeOptions) {
            editorActionCallback()
            true
        } else {
            false
        }
    }

    // view is attach to window ---- ---- ---- ---- ---- ---- ---- ----

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (editText == null) {
            // Captured before addView, because afterwards the getter would read the new, empty
            // edit text instead of the stored value.
            val storedText = text
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            addView(TextInputEditText(context), LinearLayout.LayoutParams(-1, -2))
            editText?.let {
                it.setText(storedText)
                it.inputType = inputType

                if (imeOptions != -1)
                    it.imeOptions = imeOptions
                it.setOnEditorActionListener(editorActionListener)
            }
        }
    }

    // erorr management ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- ----

    override fun setError(s: CharSequence?) {
        // Turns the error area on only for a non-null message, so passing null turns it off again.
        isErrorEnabled = (s != null)
        super.setError(s)
    }

    // listeners management ---- ---- ---- ---- ---- ---- ---- ---- ---- ----

    fun setOnEditorActionListener(imeOptions: Int, editorActionCallback: () -> Unit) {
        editText?.imeOptions = imeOptions
        editText?.setOnEditorActionListener(editorActionListener)
        this.imeOptions = imeOptions
        this.editorActionCallback = editorActionCallback
    }

    // constructor ---- ---- ---- ---- ---- ---- ---- ---- ---- ---- ----

    init {
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs,
                    R.styleable.MozaicOutlineField)
            inputType = a.getInt(R.styleable.MozaicOutlineField_inputType,
                InputType.TYPE_CLASS_TEXT)
            a.recycle()
        }
    }
}
