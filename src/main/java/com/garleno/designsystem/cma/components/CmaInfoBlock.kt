/*
 * Info block with a title, info line, message and optional icon, inflated under its own theme
 * wrapper and default style attribute. The binding is a property initializer, which runs before
 * init, so the setters called from init can already write to it. Text attributes absent from XML
 * become empty strings.
 */
package com.garleno.designsystem.cma.components

import databinding.CmaInfoBlockBinding
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import res.Attr
import res.Graphics
import res.Style
import res.Styleable
import ui.view.hide
import ui.view.show

class CmaInfoBlock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(ContextThemeWrapper(context, Style.CmaInfoBlockTheme), attrs, Attr.cmaInfoBlockStyle) {

    val binding = CmaInfoBlockBinding.inflate(LayoutInflater.from(this.context), this)

    var title: String = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    var info: String = ""
        set(value) {
            field = value
            binding.info.text = value
        }

    var message: String = ""
        set(value) {
            field = value
            binding.message.text = value
        }

    var drawableRes: Int? = null
        set(value) {
            field = value
            // Null hides the icon; any resource id loads it and shows it.
            if (value == null) binding.icon.hide() else {
                binding.icon.setImageResource(value)
                binding.icon.show()
            }
        }

    init {
        // Here context is the constructor parameter, not the themed wrapper used for inflation, so
        // attributes resolve against the caller's theme.
        context.theme.obtainStyledAttributes(
            attrs, Styleable.CmaInfoBlock, 0, 0
        ).apply {
            try {

                title = getString(Styleable.CmaInfoBlock_title).orEmpty()
                info = getString(Styleable.CmaInfoBlock_info).orEmpty()
                message = getString(Styleable.CmaInfoBlock_message).orEmpty()
                // When the attribute is absent the default icon is used, so the icon shows unless
                // drawableRes is later set to null.
                drawableRes = getResourceId(Styleable.CmaInfoBlock_drawableRes, Graphics.cmaInfoBlockDefaultIcon)

            } finally {
                // Recycling in finally releases the TypedArray even if a setter throws.
                recycle()
            }
        }
    }
}
