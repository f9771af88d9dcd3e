/*
 * Shows an empty-state block whose image, title, subtitle and button label come from XML
 * attributes at construction, and exposes clicks on its button as an Rx stream. The binding is
 * inherited from WidgetView, built through inflateBinding, and the init block writes the styled
 * attribute values into it.
 */
package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import app.ui.binding4.ActionBinding
import io.reactivex.Observable
import res.R
import com.jakewharton.rxbinding2.view.RxView

class EmptyItemWithActionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WidgetView<Any, ActionBinding>(context, attrs, defStyleAttr) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachRoot: Boolean): ActionBinding =
        ActionBinding.inflate(inflater, parent, attachRoot)

    init {
        // Without attributes, as with code-only construction, the views keep their layout
        // defaults.
        attrs?.run {
            val ta = context.obtainStyledAttributes(this, R.styleable.EmptyItemWithActionWidget)
            try {
                (0 until ta.indexCount).forEach {
                    val attr = ta.getIndex(it)
                    when (attr) {
                        R.styleable.EmptyItemWithActionWidget_image -> {
                            binding.iconImage.setImageResource(ta.getResourceId(attr, 0))
                        }

                        R.styleable.EmptyItemWithActionWidget_subtitle -> {
                            binding.subtitleText.text = ta.getString(attr)
                        }

                        R.styleable.EmptyItemWithActionWidget_title -> {
                            binding.titleText.text = ta.getString(attr)
                        }

                        R.styleable.EmptyItemWithActionWidget_buttonText -> {
                            binding.primaryButton.text = ta.getString(attr)
                        }
                    }
                }
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                ta.recycle()
            }
        }
    }

    /**
     * Created on first access and the same Observable is returned on later reads.
     */
    val buttonEmptyDataOnClick: Observable<Any> by lazy {
        RxView.clicks(binding.primaryButton)
    }
}
