/*
 * A layout wrapping an inflated button with an icon, a primary text and a secondary text, filled
 * from XML attributes and later through setters. The private getters read from the binding, so
 * they rely on applyAttributes having run, which init does first. The enabled attribute is copied
 * onto the inner button too. The drawable state adds the enabled states whenever this view is
 * enabled.
 */
package com.seltaro.galbeza.tech.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltaro.galbeza.tech.core.extensions.drawable
import com.seltaro.galbeza.tech.core.extensions.inflater
import com.seltaro.galbeza.tech.core.extensions.setVisibleIfNotNull
import databinding.ImageButtonAppBinding
import core.Styleable

class ImageButtonApp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ImageButtonAppBinding

    private val icon: ImageView
        get() {
            return binding.icon
        }

    private val primaryText: TextView
        get() {
            return binding.primaryText
        }

    private val secondaryText: TextView
        get() {
            return binding.secondaryText
        }

    init {
        applyAttributes(attrs, defStyleAttr)
    }

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Inflated before the null check, so the binding exists even for views created in code
        // without attributes.
        binding = ImageButtonAppBinding.inflate(inflater, this)
        if (attrs == null) return
        val sa = context.theme.obtainStyledAttributes(attrs, Styleable.ImageButtonApp, defStyleAttr, 0)

        try {
            // Walking indexCount visits only attributes given a value, so unset ones keep what the
            // inflated layout defined.
            for (i in 0 until sa.indexCount) {
                when (val index = sa.getIndex(i)) {
                    Styleable.ImageButtonApp_android_enabled -> {
                        isEnabled = sa.getBoolean(index, true)
                        binding.button.isEnabled = isEnabled
                    }
                    Styleable.ImageButtonApp_primaryText -> {
                        primaryText.text = sa.getText(index)
                    }
                    Styleable.ImageButtonApp_secondaryText -> {
                        secondaryText.text = sa.getText(index)
                    }
                    Styleable.ImageButtonApp_icon -> {
                        icon.setImageDrawable(sa.drawable(index))
                    }
                }
            }
        } finally {
            // Placed in finally so the array is recycled even if reading a value throws.
            sa.recycle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Space for the extra states, two entries here, is reserved before they are merged in.
        val drawableState = super.onCreateDrawableState(extraSpace + ENABLED_STATE_SET.size)
        if (isEnabled) View.mergeDrawableStates(drawableState, ENABLED_STATE_SET)
        return drawableState
    }

    fun setText(value: CharSequence) {
        primaryText.text = value
    }

    fun setTextAndVisibility(text: CharSequence?) {
        primaryText.text = text
        // Visibility is applied to this whole layout, while the secondary setter below applies it
        // to the secondary label alone.
        setVisibleIfNotNull(text)
    }

    fun setSecondaryTextAndVisibility(text: CharSequence?) {
        secondaryText.text = text
        secondaryText.setVisibleIfNotNull(text)
    }

    companion object {
        private val ENABLED_STATE_SET = intArrayOf(android.R.attr.state_enabled, android.R.attr.enabled)
    }
}
