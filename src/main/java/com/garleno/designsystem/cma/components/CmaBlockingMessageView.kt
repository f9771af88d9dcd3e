/*
 * Custom ConstraintLayout showing a blocking message made of an image, title, message and button,
 * filled from XML attributes at construction. Each setter writes its value to the matching bound
 * view and hides that view when there is nothing to show, so the layout collapses around absent
 * parts. Click listeners set on the whole view are routed to the button.
 */
package com.garleno.designsystem.cma.components

import databinding.CmaBlockingMessageBinding
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import res.Styleable
import ui.view.setVisibleIfNotNull

class CmaBlockingMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: CmaBlockingMessageBinding

    var title: CharSequence? = null
        set(value) {
            field = value
            binding.title.text = value
            binding.title.visibility = value.toVisibility()
        }

    var message: CharSequence? = null
        set(value) {
            field = value
            binding.message.text = value
            binding.message.visibility = value.toVisibility()
        }

    var image: Drawable? = null
        set(value) {
            field = value
            binding.image.setImageDrawable(value)
            // Image visibility depends only on null, while the text parts also hide when blank.
            binding.image.setVisibleIfNotNull(image)
        }

    var button: CharSequence? = null
        set(value) {
            field = value
            binding.button.text = value
            binding.button.visibility = value.toVisibility()
        }


    init {
        binding = CmaBlockingMessageBinding.inflate(LayoutInflater.from(context), this)

        val a = context.theme
            .obtainStyledAttributes(attrs, Styleable.CmaBlockingMessageView, 0, 0)
        a.apply {
            image = getDrawable(Styleable.CmaBlockingMessageView_image)
            title = getText(Styleable.CmaBlockingMessageView_title)
            message = getText(Styleable.CmaBlockingMessageView_message)
            button = getText(Styleable.CmaBlockingMessageView_button)
            recycle()
        }
    }

    /**
     * Null, empty or whitespace-only text gives GONE; for example " " hides the view while "Retry"
     * shows it.
     */
    private fun CharSequence?.toVisibility() =
        if (this?.isNotBlank() == true) View.VISIBLE else View.GONE

    /**
     * The listener goes to the inner button rather than to this view, though the view itself is
     * still marked clickable.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        if (!isClickable) isClickable = true

        binding.button.setOnClickListener(l)
    }
}
