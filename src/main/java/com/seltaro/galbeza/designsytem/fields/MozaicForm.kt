/*
 * Adds text validation to the outline field: a watcher is attached to the inner edit text only
 * while the view is on window, and it runs after each edit. Blank or accepted text clears the
 * error, while rejected text calls the callback registered with setValidator alongside its
 * predicate.
 */
package com.seltaro.galbeza.designsytem.fields

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.core.util.Predicate

/**
 * Material edit field.
 *
 * @param context Context in which the field live.
 * @param attrs Styling sttributes in xml definition.
 */
class MozaicForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MozaicOutlineField(context, attrs) {

    private inner class ValidationWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            if (s == null || s.isBlank()) {
                error = null
            } else if (validator?.test(s.toString()) == false) {
                // The error is left unchanged here, and the callback decides what to show.
                onFail()
            } else {
                error = null
            }
        }
    }

    private var validator: Predicate<String>? = null
    private var onFail: () -> Unit = { }

    private val textWatcher = ValidationWatcher()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        editText?.addTextChangedListener(textWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        editText?.removeTextChangedListener(textWatcher)
    }

    fun setValidator(predicate: Predicate<String>, onFail: () -> Unit) {
        this.validator = predicate
        this.onFail = onFail
    }
}
