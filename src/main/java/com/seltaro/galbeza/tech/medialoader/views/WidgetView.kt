/*
 * Base ConstraintLayout for widgets built from a view binding: each subclass supplies
 * inflateBinding, and bind(item) fills the widget with data of type T.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater

abstract class WidgetView<T, out VB : androidx.viewbinding.ViewBinding> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Suppress("MemberVisibilityCanBePrivate")
    val binding: VB

    abstract fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): VB

    /**
     * Shows item; widgets that take their data another way keep this empty.
     */
    open fun bind(item: T) {}

    init {
        // Runs during this superclass's construction, before subclass properties are initialized,
        // so inflateBinding overrides must not read them; passing attachToParent as true adds the
        // binding root to this view.
        binding = inflateBinding(context.layoutInflater, this, true)
    }
}
