/*
 * A compound view around an inflated layout holding an edit text, a clear button and a search
 * icon. A text watcher shows the clear button and hides the icon while the field holds text, and
 * does the reverse when it is empty. Tapping the button empties the field, which runs the watcher
 * again. The public methods pass straight through to the inner edit text.
 */
package com.seltaro.galbeza.store.ui

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import databinding.ClearableEditTextBinding

class ClearableEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ClearableEditTextBinding

    init {
        binding = ClearableEditTextBinding.inflate(context.layoutInflater, this, true)
        // The layout editor preview skips the listeners and keeps the inflated visibilities.
        if (!isInEditMode) {
            // The button starts invisible but still takes space; once the field has been emptied,
            // the watcher sets it to GONE instead.
            binding.clearButton.visibility = View.INVISIBLE
            binding.clearButton.setOnClickListener { onClearClick(it) }
            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        binding.clearButton.visibility = View.VISIBLE
                        binding.searchIcon.visibility = View.GONE
                    } else {
                        binding.clearButton.visibility = View.GONE
                        binding.searchIcon.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    private fun onClearClick(v: View) {
        // Setting empty text fires the watcher, which hides the button and brings the search icon
        // back.
        binding.editText.setText("")
    }

    fun getText(): Editable? = binding.editText.text
    fun setInputType(type: Int) = binding.editText.setInputType(type)
    /**
     * Text set from code also fires the watcher, so the button and icon follow it.
     */
    fun setText(text: String) = binding.editText.setText(text)
}
